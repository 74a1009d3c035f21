/*
 * Runs one repository fetch as a flow body: it emits a loading state, then emits either a success
 * or a failure wrapper around the response. Exceptions from the fetch become a new response whose
 * meta carries a code: the HTTP status for HTTP errors, 900 for I/O errors, and 901 for JSON
 * syntax and other errors. Log tags and message prefixes are rebuilt at run time by the companion
 * decoders, which call methods found through ReflectionCache. A failed result may also show a
 * toast, depending on showErrors, whether the coroutine is still active, and the meta code.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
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
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Flow body that loads the response from the repository and turns any failure
 * into an error response before emitting it.
 */
class ApiCallHandler(
    private val showErrors: Boolean,
    private val repository: PasswordRepositoryImpl
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * Loading is emitted before any work, so a collector sees it even when the fetch fails. The
     * response variable is assigned either by the fetch or by exactly one catch branch, so it is
     * set by the time the final emit is reached.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)
        // With base and pbase both 0 the fraction is 0, so the sign expression adds 0 and
        // decodeChars gets key 4861. The decoded string is interned and reused as the log tag for
        // every message below.
        val tagFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val tagOut = arrayOfNulls<Any>(1)
        decodeChars(
            CharArray(0),
            (if (tagFraction > 0.0f) 1 else if (tagFraction == 0.0f) 0 else -1) + 4861,
            tagOut
        )
        val tag = (tagOut[0] as String).intern()
        var response: ApiResponse2
        try {
            // A response whose meta reports failure without an exception skips the catch entirely
            // and reaches the final branch with the server's own code and message.
            response = repository.apiService.fetch()
            // Post-processing runs before meta.isSuccess is read on the following lines.
            if (response is PostProcessable) {
                response.postProcess()
            }
            // A server-reported failure is only logged here; the toast and the Failure emission
            // happen after the try block.
            if (!response.meta.isSuccess) {
                val message = response.meta.message
                val minVolume = AudioTrack.getMinVolume()
                val prefixOut = arrayOfNulls<Any>(1)
                decodeIntString(
                    IntArray(0),
                    13 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    prefixOut
                )
                val prefix = (prefixOut[0] as String).intern()
                LogUtils.debug(tag, prefix + message)
            } else if (response is SuccessAware) {
                // The success hook runs only for responses that pass the meta check, and it runs
                // before Success is emitted at the end.
                response.onSuccessReceived()
            }
        } catch (e: Exception) {
            // Every caught exception is first reported through LogUtils.dispatch with the tag, its
            // text and the exception object, before the type-specific handling below.
            val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
            val first = IntSource.next()
            val second = IntSource.next()
            LogUtils.dispatch(IntSource.next(), -1487083158, first, second, 1487083159, errorArgs, IntSource.next())
            Drawable.resolveOpacity(0, 0)
            when (e) {
                is HttpException -> {
                    // The status comes from the raw OkHttp response and is widened to Long to
                    // match meta.code_. errorBody().string() consumes the body, so the single body
                    // value is reused for every parse below.
                    val code = e.response()!!.raw().code.toLong()
                    val errorBody: ResponseBody? = e.response()!!.errorBody()
                    val body = errorBody?.string()
                    // Only for status 455 is the body read as JSON: one field, found under a
                    // decoded name, is stored in PrefsStore under another decoded key. This sits
                    // outside the parse try below, so an exception here leaves invoke.
                    if (code == 455L) {
                        val json = JsonParsing.parse(body ?: "", "")
                        val keyOut = arrayOfNulls<Any>(1)
                        decodeChars(CharArray(0), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 49663, keyOut)
                        val value = json.asObject().get((keyOut[0] as String).intern()).asText()
                        val prefKeyOut = arrayOfNulls<Any>(1)
                        decodeChars(CharArray(0), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 44371, prefKeyOut)
                        PrefsStore.putString((prefKeyOut[0] as String).intern(), value)
                    }
                    // First parse attempt. A null or empty body gives null directly. Any exception
                    // during Gson parsing is logged with a decoded prefix and also yields null,
                    // which sends control to the fallback branch.
                    val parsed: ApiResponse2? = try {
                        if (body.isNullOrEmpty()) {
                            null
                        } else {
                            if (body.length == 0) {
                                val messageOut = arrayOfNulls<Any>(1)
                                decodeIntString(IntArray(0), (ViewConfiguration.getScrollBarSize() shr 8) + 27, messageOut)
                                throw JsonSyntaxException((messageOut[0] as String).intern())
                            }
                            // DqhDClosure2 supplies the reflective Type that Gson parses into, and
                            // the result is cast to ApiResponse2.
                            val type: Type = DqhDClosure2().type
                            GsonHelper.fromJson(body, type) as ApiResponse2
                        }
                    } catch (parseError: Exception) {
                        val message = parseError.message
                        val prefixOut = arrayOfNulls<Any>(1)
                        decodeChars(CharArray(0), Color.argb(0, 0, 0, 0) + 18637, prefixOut)
                        val prefix = (prefixOut[0] as String).intern()
                        LogUtils.debug(tag, prefix + message)
                        null
                    }
                    // A parsed body keeps its own statusCode and other fields; only code_ is
                    // overwritten with the HTTP status.
                    if (parsed != null) {
                        parsed.meta.code_ = code
                        // An empty server message is replaced. Status 455 keeps it empty, which
                        // matches the later rule that never toasts for 455. Any other status gets
                        // the localized loc_text_1898 string.
                        if (parsed.meta.message.length == 0) {
                            parsed.meta.message =
                                if (code == 455L) "" else AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                        }
                        val message = parsed.meta.message
                        val prefixOut = arrayOfNulls<Any>(1)
                        decodeIntString(IntArray(0), 12 - TextUtils.lastIndexOf("", '0', 0, 0), prefixOut)
                        val prefix = (prefixOut[0] as String).intern()
                        LogUtils.debug(tag, prefix + message)
                        // The URL is read through nullable chaining, so a missing request part
                        // logs the text null instead of throwing.
                        val url: HttpUrl? = e.response()?.raw()?.request?.url
                        val urlPrefixOut = arrayOfNulls<Any>(1)
                        decodeIntString(IntArray(0), Color.argb(0, 0, 0, 0) + 6, urlPrefixOut)
                        val urlPrefix = (urlPrefixOut[0] as String).intern()
                        LogUtils.debug(tag, urlPrefix + url)
                        response = parsed
                    } else {
                        // Fallback path: it starts from a default ApiResponse2 and retries the
                        // same body with DqhDClosure's Type. If that parse throws, the default
                        // object remains and only a log line is written.
                        var fallback = ApiResponse2()
                        try {
                            if (!body.isNullOrEmpty()) {
                                if (body.length == 0) {
                                    val messageOut = arrayOfNulls<Any>(1)
                                    decodeIntString(IntArray(0), 27 - KeyEvent.getDeadChar(0, 0), messageOut)
                                    throw JsonSyntaxException((messageOut[0] as String).intern())
                                }
                                val type: Type = DqhDClosure().type
                                fallback = GsonHelper.fromJson(body, type) as ApiResponse2
                            }
                        } catch (parseError: Exception) {
                            val message = parseError.message
                            val prefixOut = arrayOfNulls<Any>(1)
                            decodeChars(CharArray(0), View.resolveSize(0, 0) + 18859, prefixOut)
                            val prefix = (prefixOut[0] as String).intern()
                            LogUtils.debug(tag, prefix + message)
                        }
                        // This applies the same empty-message rule as the parsed branch: empty for
                        // 455, loc_text_1898 otherwise.
                        if (fallback.meta.message.length == 0) {
                            fallback.meta.message =
                                if (code == 455L) "" else AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                        }
                        val message = fallback.meta.message
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val prefixOut = arrayOfNulls<Any>(1)
                        decodeIntString(
                            IntArray(0),
                            13 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            prefixOut
                        )
                        val prefix = (prefixOut[0] as String).intern()
                        LogUtils.debug(tag, prefix + message)
                        val url: HttpUrl? = e.response()?.raw()?.request?.url
                        val urlPrefixOut = arrayOfNulls<Any>(1)
                        decodeIntString(IntArray(0), Color.argb(0, 0, 0, 0) + 6, urlPrefixOut)
                        val urlPrefix = (urlPrefixOut[0] as String).intern()
                        LogUtils.debug(tag, urlPrefix + url)
                        // The result is a fresh instance. Its meta takes code_ from the HTTP
                        // status and statusCode and message from the fallback object, so fields of
                        // the fallback outside meta are not carried over.
                        val statusCode = fallback.meta.statusCode
                        val fallbackMessage = fallback.meta.message
                        // newInstance needs an accessible no-argument constructor, the same one
                        // that the direct ApiResponse2() call above relies on.
                        response = ApiResponse2::class.java.newInstance()
                        response.meta = ApiResponse(code_ = code, statusCode = statusCode, message = fallbackMessage)
                    }
                }

                is IOException -> {
                    // I/O failures are dispatched to the log with a decoded prefix joined to the
                    // exception text. They then become a response with both codes set to 900 and
                    // the loc_text_712 message, which the final branch toasts only when no network
                    // alert is showing.
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val prefixOut = arrayOfNulls<Any>(1)
                    decodeChars(
                        CharArray(0),
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 64968,
                        prefixOut
                    )
                    val prefix = (prefixOut[0] as String).intern()
                    val ioArgs = arrayOf<Any?>(tag, prefix + e, e)
                    val ioFirst = IntSource.next()
                    val ioSecond = IntSource.next()
                    LogUtils.dispatch(IntSource.next(), -1487083158, ioFirst, ioSecond, 1487083159, ioArgs, IntSource.next())
                    val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_712)
                    response = ApiResponse2::class.java.newInstance()
                    response.meta = ApiResponse(code_ = 900L, statusCode = 900L, message = message)
                }

                is JsonSyntaxException -> {
                    // JSON syntax errors thrown by the fetch map to code 901 with loc_text_1898.
                    // The else branch below builds the same meta and differs only in what it logs.
                    val prefixOut = arrayOfNulls<Any>(1)
                    decodeChars(CharArray(0), 7919 - Gravity.getAbsoluteGravity(0, 0), prefixOut)
                    val prefix = (prefixOut[0] as String).intern()
                    val jsonArgs = arrayOf<Any?>(tag, prefix + e, e)
                    val jsonFirst = IntSource.next()
                    val jsonSecond = IntSource.next()
                    LogUtils.dispatch(IntSource.next(), -1487083158, jsonFirst, jsonSecond, 1487083159, jsonArgs, IntSource.next())
                    val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                    response = ApiResponse2::class.java.newInstance()
                    response.meta = ApiResponse(code_ = 901L, statusCode = 901L, message = message)
                }

                else -> {
                    val messageOut = arrayOfNulls<Any>(1)
                    // Unclassified exceptions log only a decoded fixed message, because their
                    // exception text was already sent through dispatch above.
                    decodeIntString(IntArray(0), ExpandableListView.getPackedPositionGroup(0L) + 65, messageOut)
                    LogUtils.debug(tag, (messageOut[0] as String).intern())
                    val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                    response = ApiResponse2::class.java.newInstance()
                    response.meta = ApiResponse(code_ = 901L, statusCode = 901L, message = message)
                }
            }
        }
        // Success wraps the response unchanged. In the other branch the Failure emission comes
        // after any toast, so the toast is triggered before collectors see the failure.
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs showErrors and an active coroutine, and code 455 never toasts. A
            // cancelled coroutine skips the toast but still reaches the Failure emit.
            if (showErrors && coroutineContext.isActive) {
                if (response.meta.code_ != 455L) {
                    if (response.meta.code_ == 900L) {
                        // Network errors are only shown when no network alert is already visible
                        if (!NetworkAlertState.isShowing()) {
                            ToastHelper.show(ToastHelper.instance, response.meta.message)
                        }
                    } else {
                        ToastHelper.show(ToastHelper.instance, response.meta.message)
                    }
                }
            }
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * These fields are key material shared by the decoders: keyTable feeds the block schedule,
     * CHAR_KEY masks the output of decodeChars, and SEED_BYTES and MASK_SEED feed maskName or its
     * arguments.
     */
    companion object {
        private val SEED_BYTES: ByteArray? = byteArrayOf()
        private const val MASK_SEED = 91
        /**
         * decodeIntString reads schedule[0] through schedule[17], so any table it runs with must
         * map to at least 18 entries.
         */
        private val keyTable: IntArray? = intArrayOf()
        private const val CHAR_KEY = 495397423955400473L

        /** Decodes a string packed as pairs of ints with a 16-round block cipher into [out]. */
        private fun decodeIntString(data: IntArray, length: Int, out: Array<Any?>) {
            // cipher holds the loop index and the two 32-bit halves. Its index is advanced only by
            // the reflected call at the end of each block, since nothing else in the loop changes
            // it.
            val cipher = BlockCipher()
            val block = CharArray(4)
            // Each input int becomes two chars, so decoded has twice as many slots as data, and
            // out receives only its first length chars.
            val decoded = CharArray(data.size * 2)
            // keyTable is mapped through the reflected Int-to-Int method, but only the size of
            // this first result is used, as the schedule length.
            var keys = keyTable
            if (keys != null) {
                val mapped = IntArray(keys.size)
                var position = 0
                while (position < keys.size) {
                    val value = keys[position]
                    mapped[position] = try {
                        // The method is fetched from ReflectionCache by id and resolved only on a
                        // miss. The resolve arguments are constants adjusted by platform-call
                        // results, and maskName supplies the name.
                        var method = ReflectionCache.lookup(1869716954)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val c1 = (26618 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                            val i4 = 259 - Process.getGidForName("")
                            val uptime = SystemClock.uptimeMillis()
                            val i5 = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 4
                            val b1: Byte = 0
                            method = ReflectionCache.resolve(
                                c1, i4, i5, 1551519539, false,
                                maskName(b1, b1.toShort(), (b1 - 1).toByte()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the
                        // underlying error instead of the wrapper.
                        throw e.cause ?: e
                    }
                    position++
                }
                keys = mapped
            }
            val length2 = keys!!.size
            val schedule = IntArray(length2)
            // The schedule's contents come from a second mapping of keyTable through the same
            // method id. length2 entries of it are copied into schedule.
            var source = keyTable
            if (source != null) {
                val mapped = IntArray(source.size)
                for (position in source.indices) {
                    val value = source[position]
                    mapped[position] = try {
                        var method = ReflectionCache.lookup(1869716954)
                        if (method == null) {
                            val c1 = (TextUtils.getOffsetAfter("", 0) + 26618).toChar()
                            val i4 = 260 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val i5 = 5 - View.MeasureSpec.getMode(0)
                            val b1: Byte = 0
                            method = ReflectionCache.resolve(
                                c1, i4, i5, 1551519539, false,
                                maskName(b1, b1.toShort(), (b1 - 1).toByte()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            System.arraycopy(source!!, 0, schedule, 0, length2)
            cipher.index = 0
            // Each pass reads data[index] and data[index+1]. It splits each int into its high and
            // low 16-bit chars and reassembles them into the left and right 32-bit halves.
            while (cipher.index < data.size) {
                block[0] = (data[cipher.index] shr 16).toChar()
                block[1] = data[cipher.index].toChar()
                block[2] = (data[cipher.index + 1] shr 16).toChar()
                block[3] = data[cipher.index + 1].toChar()
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                // scheduleKeys is called on the shared schedule array both before and after each
                // block's rounds.
                BlockCipher.scheduleKeys(schedule)
                var round = 0
                // Sixteen rounds: left is XORed with the round key and passed through
                // roundFunction. A reflected call then combines that value with cipher to give the
                // new right half, while the old right half becomes left.
                while (round < 16) {
                    cipher.left = cipher.left xor schedule[round]
                    val roundValue = BlockCipher.roundFunction(cipher.left)
                    val next = try {
                        var method = ReflectionCache.lookup(109855307)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = ReflectionCache.resolve(
                                (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 560,
                                ImageFormat.getBitsPerPixel(0) + 6, 898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cipher, roundValue, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = next
                    round++
                }
                // After the rounds the halves are swapped back and XORed with schedule[16] and
                // schedule[17]. They are then split again into four chars, written at index*2
                // onward.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor schedule[16]
                cipher.left = cipher.left xor schedule[17]
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                BlockCipher.scheduleKeys(schedule)
                decoded[cipher.index * 2] = block[0]
                decoded[cipher.index * 2 + 1] = block[1]
                decoded[cipher.index * 2 + 2] = block[2]
                decoded[cipher.index * 2 + 3] = block[3]
                try {
                    // This reflected call, with cipher as both arguments, is the only place
                    // cipher.index moves forward, so the while loop depends on it to end.
                    var method = ReflectionCache.lookup(-1112987834)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val c1 = (1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()
                        val i3 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 280
                        val i4 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5
                        val b1 = (MASK_SEED and 0x3f).toByte()
                        val b2: Byte = 0
                        method = ReflectionCache.resolve(
                            c1, i3, i4, -1901922897, false,
                            maskName(b1, b2.toShort(), (b2 - 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 0, length)
        }

        /** Decodes a char-encoded string with the given key into [out]. */
        private fun decodeChars(chars: CharArray, key: Int, out: Array<Any?>) {
            // state carries the running key and index. Both passes rely on the reflected advance
            // call to move state.index, because the loops never change it themselves.
            val state = CharDecodeState()
            state.key = key
            val length = chars.size
            val mixed = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                // First pass: each char code is combined with state by a reflected method
                // returning a Long.
                val value = try {
                    var method = ReflectionCache.lookup(-425555394)
                    if (method == null) {
                        val c2 = (21694 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                        val i2 = 178 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val i3 = 5 - (ViewConfiguration.getTapTimeout() shr 16)
                        val b1 = (MASK_SEED and 0x3c).toByte()
                        val b2: Byte = 0
                        method = ReflectionCache.resolve(
                            c2, i2, i3, -710321961, false,
                            maskName(b1, b2.toShort(), (b2 - 1).toByte()),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each Long is XORed with CHAR_KEY xor a fixed constant before it is stored. The
                // second pass keeps only the low 16 bits of this value.
                mixed[position] = value xor (CHAR_KEY xor 0x89740e5633840018uL.toLong())
                try {
                    // This advances state after each char. The same method id is resolved again in
                    // the second pass with different platform-derived arguments.
                    var method = ReflectionCache.lookup(-820789072)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val c2 = (48806 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val i2 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 239
                        val i3 = TextUtils.lastIndexOf("", '0', 0) + 6
                        val b1: Byte = 0
                        method = ReflectionCache.resolve(
                            c2, i2, i3, -65531303, false,
                            maskName(23.toByte(), b1.toShort(), (b1 - 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each stored Long is truncated to Int and then to a 16-bit char, in the
            // original order.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = mixed[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.lookup(-820789072)
                    if (method == null) {
                        val c1 = ((Process.myPid() shr 22) + 48806).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val i2 = 240 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        val elapsed = SystemClock.elapsedRealtime()
                        val i3 = 6 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                        val b1: Byte = 0
                        method = ReflectionCache.resolve(
                            c1, i2, i3, -65531303, false,
                            maskName(23.toByte(), b1.toShort(), (b1 - 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        /** Builds the lookup name passed to [ReflectionCache.resolve]. */
        private fun maskName(b1: Byte, s: Short, b2: Byte): String {
            // With s = 0, as in every call in this file, i is 0, the array holds one byte and last
            // is 0. The loop therefore writes i2 = b1 * 2 + 68 once and returns before it reads
            // SEED_BYTES.
            val i = s * 4
            var i1 = b2 + 4
            var i2 = b1 * 2 + 68
            val bs = SEED_BYTES
            val bytes = ByteArray(1 - i)
            val last = 0 - i
            var position = 0
            // When SEED_BYTES is null, i2 is raised by -last. For longer arrays each later byte
            // subtracts SEED_BYTES[i1] from the running value, with i1 starting at b2 + 5.
            if (bs == null) {
                i2 += -last
            }
            while (true) {
                bytes[position] = i2.toByte()
                i1++
                val next = position + 1
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned 8-bit value, so
                    // the result has one char per byte.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                i2 += -bs!![i1]
                position = next
            }
        }
    }
}
