/*
 * Fetches reservation status as a suspend lambda that emits into a StateCollector: first Loading,
 * then Success or Failure wrapping a ReservationStatusResponse. invoke calls the repository's
 * service and runs the optional ResponseHook and SuccessHook callbacks. Any exception goes to
 * handleError, which turns HTTP, I/O, JSON and other failures into a response whose meta carries a
 * code and a message, so both paths end in the same success check. A failed result may raise a
 * toast, depending on showErrorToast, whether the coroutine is active, and the result code. The
 * companion's decode fills a one-slot output array with a string built by a 16-round block loop;
 * it supplies the log tag and a store key.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.lang.reflect.Method

import kotlin.coroutines.coroutineContext

import retrofit2.HttpException

/**
 * Holds the request arguments and the toast flag. Each invocation performs one fetch, so the same
 * instance can be invoked again with another collector.
 */
class ResponseFetchLambda(
    private val showErrorToast: Boolean,
    private val repository: ReservationRepository,
    private val phase: List<String>?,
    private val segmentId: String,
    private val alertKey: String
) : suspend (StateCollector<ResultWrapper<ReservationStatusResponse>>) -> Unit {

    /**
     * Loading is emitted before any network work, so the collector sees progress even when the
     * fetch throws; Success or Failure follows once a response is known.
     */
    override suspend fun invoke(collector: StateCollector<ResultWrapper<ReservationStatusResponse>>) {
        collector.emit(ResultWrapper.Loading)

        val maxVolume = AudioTrack.getMaxVolume()
        val tagOut = arrayOfNulls<Any>(1)
        // decode writes its result into tagOut[0]; the second argument is the number of chars
        // kept, 7 minus the sign of the maximum track volume.
        decode(intArrayOf(), 7 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1), tagOut)
        val tag = (tagOut[0] as String).intern()

        // The try yields either the service's response or, on any Exception, a built response from
        // handleError, so the code below treats thrown errors and server-reported errors alike.
        val response: ReservationStatusResponse = try {
            val fetched = repository.service.fetchStatus(phase, segmentId, alertKey)
            // onReceived runs for every response that arrives, before success is checked;
            // onSuccess runs only when meta reports success.
            if (fetched is ResponseHook) {
                fetched.onReceived()
            }
            if (!fetched.meta.isSuccess()) {
                // A server-reported failure is only logged here; the toast and the Failure
                // emission happen after the try.
                AppLog.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + fetched.meta.errorMessage())
            } else if (fetched is SuccessHook) {
                fetched.onSuccess()
            }
            fetched
        } catch (e: Exception) {
            handleError(tag, e)
        }

        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast appears only when one was requested and the calling coroutine is still
            // active, so a cancelled caller shows none.
            if (showErrorToast && NetworkChecker.isActive(coroutineContext)) {
                // Code 455 never toasts, 900 toasts only when NetworkInterceptor reports the error
                // unhandled, and any other code toasts its message. For example, an IOException
                // yields a meta whose code and errorCode are both 900, so whichever one resultCode
                // reports, the toast depends on isHandled().
                if (response.meta.resultCode() != 455L) {
                    if (response.meta.resultCode() == 900L) {
                        if (!NetworkInterceptor.isHandled()) {
                            ToastUtil.show(ToastUtil.shared, response.meta.errorMessage())
                        }
                    } else {
                        ToastUtil.show(ToastUtil.shared, response.meta.errorMessage())
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown, and carries the whole response
            // so the collector can read its code and message.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * HttpException is tested first, then IOException, then JsonSyntaxException, and everything
     * else gets a generic 901 response. Every exception is logged once up front; the I/O and JSON
     * branches log a second time with their own prefix.
     */
    private fun handleError(TAG: String, e: Exception): ReservationStatusResponse {
        logFailure(arrayOf(TAG, e.toString(), e))

        return when (e) {
            is HttpException -> {
                // The !! expects every HttpException to carry a Retrofit Response; its HTTP status
                // becomes the meta code for both the parsed and the fallback results.
                val code = e.response()!!.raw().code.toLong()
                // errorBody().string() consumes the body stream, so the body is read once here and
                // reused by both parse attempts below.
                val responseBody = e.response()!!.errorBody()?.string()

                // For status 455 the body is parsed as a document, and the text of the element
                // with id client-ip is saved through ClientIpStore before the usual JSON handling.
                if (code == 455L) {
                    val document = JsonParser2.parse(responseBody ?: "", "")
                    val clientIp = document.root().select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    // Color.rgb(0, 0, 0) is the int 0xFF000000, which is -16777216, so the length
                    // passed here is 40.
                    decode(intArrayOf(), Color.rgb(0, 0, 0) + 16777256, keyOut)
                    ClientIpStore.save((keyOut[0] as String).intern(), clientIp)
                }

                // First attempt: read the whole body as a ReservationStatusResponse. A parse
                // failure is only logged and leaves parsed null, which sends control to the
                // meta-only branch.
                var parsed: ReservationStatusResponse? = null
                try {
                    if (!responseBody.isNullOrEmpty()) {
                        if (responseBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        parsed = GsonHelper.fromJson(responseBody, ResponseTypeToken().type) as ReservationStatusResponse?
                    }
                } catch (parseError: Exception) {
                    AppLog.debug(
                        TAG,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
                    )
                }

                if (parsed != null) {
                    // The HTTP status replaces any code from the body. An empty message gets the
                    // generic localized text, except under 455, where it stays empty; this matches
                    // the rule in invoke that 455 never toasts.
                    parsed.meta.updateCode(code)
                    if (parsed.meta.errorMessage().length == 0) {
                        parsed.meta.updateMessage(if (code != 455L) Strings.get(R.string.loc_text_1898) else "")
                    }
                    AppLog.debug(TAG, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.errorMessage())
                    AppLog.debug(TAG, "URL : " + e.response()?.raw()?.request?.url)
                    parsed
                } else {
                    // Second attempt: parse only the meta. If that also fails, or the body is null
                    // or empty, a default BaseResponse still supplies the errorCode and message.
                    var metaSource = BaseResponse()
                    try {
                        if (!responseBody.isNullOrEmpty()) {
                            if (responseBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            metaSource = GsonHelper.fromJson(responseBody, MetaTypeToken().type) as BaseResponse
                        }
                    } catch (parseError: Exception) {
                        AppLog.debug(
                            TAG,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message
                        )
                    }
                    if (metaSource.meta.errorMessage().length == 0) {
                        // The same message rule as above applies: an empty message stays empty
                        // only under 455.
                        metaSource.meta.updateMessage(if (code == 455L) "" else Strings.get(R.string.loc_text_1898))
                    }
                    AppLog.debug(TAG, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + metaSource.meta.errorMessage())
                    AppLog.debug(TAG, "URL : " + e.response()?.raw()?.request?.url)
                    // The result keeps the HTTP status as its code but takes errorCode and message
                    // from the parsed or default meta.
                    fallbackResponse(code, metaSource.meta.errorCode(), metaSource.meta.errorMessage())
                }
            }
            is IOException -> {
                logFailure(arrayOf(TAG, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e))
                // Any IOException, such as a failed connection, yields code and errorCode 900 with
                // the network-error string.
                fallbackResponse(900L, 900L, Strings.get(R.string.loc_text_712))
            }
            is JsonSyntaxException -> {
                logFailure(arrayOf(TAG, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e))
                // Malformed JSON from the success path lands here with 901. The last branch uses
                // the same values but logs only at debug level, not through logFailure.
                fallbackResponse(901L, 901L, Strings.get(R.string.loc_text_1898))
            }
            else -> {
                AppLog.debug(
                    TAG,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\uc571 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                fallbackResponse(901L, 901L, Strings.get(R.string.loc_text_1898))
            }
        }
    }

    // Passes tag, message and throwable to the error log dispatcher.
    private fun logFailure(details: Array<Any?>) {
        // Four LogTags.seed() values are taken: the first two before the call and two inline.
        // Kotlin evaluates arguments left to right, so the call order is fixed.
        val first = LogTags.seed()
        val second = LogTags.seed()
        AppLog.dispatch(LogTags.seed(), -1487083158, first, second, 1487083159, details, LogTags.seed())
    }

    private fun fallbackResponse(code: Long, errorCode: Long, message: String): ReservationStatusResponse {
        // Class.newInstance needs an accessible no-argument constructor and rethrows anything that
        // constructor throws. meta is then replaced wholesale, so nothing from a default meta
        // survives.
        return ReservationStatusResponse::class.java.newInstance().apply {
            meta = ApiResponse(
                code = code,
                errorCode = errorCode,
                message = message
            )
        }
    }

    companion object {
        /**
         * decodeName reads this table only when it builds more than one byte.
         */
        private val nameData: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 45
        /**
         * decode maps each entry of this array through a reflected int-to-int method before use;
         * the !! in decode fails if the array is null.
         */
        private val keySchedule: IntArray? = intArrayOf()

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(data: IntArray, length: Int, out: Array<Any?>) {
            // Each pair of ints in data forms one block. Both ints split into high and low 16-bit
            // chars, go through 16 rounds, and come back as four chars, so chars holds two per
            // input int and data needs an even size.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)

            var keys = keySchedule
            // Each key passes through a method that MethodCache holds under a fixed id, or loads
            // on the first miss. Reflection wraps a thrown exception in InvocationTargetException,
            // so the catch rethrows its cause.
            if (keys != null) {
                val mapped = IntArray(keys.size)
                for (index in keys.indices) {
                    mapped[index] = try {
                        var method = MethodCache.lookup(1869716954)
                        if (method == null) {
                            val id = ((ViewConfiguration.getEdgeSlop() shr 16) + 26618).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val offset = 261 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)
                            val size = 5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = MethodCache.load(
                                id, offset, size, 1551519539, false,
                                decodeName(zero, minusOne, (-minusOne).toByte()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, keys[index]) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                keys = mapped
            }

            // The schedule comes from mapping keySchedule a second time and copying keyCount
            // entries. The rounds read indices 0 to 17, so it needs at least 18 entries.
            val keyCount = keys!!.size
            val schedule = IntArray(keyCount)
            var sourceKeys = keySchedule
            if (sourceKeys != null) {
                val mapped = IntArray(sourceKeys.size)
                for (index in sourceKeys.indices) {
                    mapped[index] = try {
                        var method = MethodCache.lookup(1869716954)
                        if (method == null) {
                            val id = (MotionEvent.axisFromString("") + 26619).toChar()
                            val offset = 260 - View.combineMeasuredStates(0, 0)
                            val origin = PointF.length(0f, 0f)
                            val size = (if (origin > 0f) 1 else if (origin == 0f) 0 else -1) + 5
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = MethodCache.load(
                                id, offset, size, 1551519539, false,
                                decodeName(zero, minusOne, (-minusOne).toByte()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, sourceKeys[index]) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                sourceKeys = mapped
            }
            System.arraycopy(sourceKeys, 0, schedule, 0, keyCount)

            state.position = 0
            // Nothing in this loop body advances state.position; the reflected call at the end of
            // each block must move it forward, or the same block repeats.
            while (state.position < data.size) {
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                // Each 32-bit half is rebuilt from its two 16-bit chars; for example, high char
                // 0x0001 and low char 0x0002 give 0x00010002.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // shuffle runs before and after every block, so the schedule order depends on how
                // many blocks came before.
                CipherState.shuffle(schedule)
                for (round in 0 until 16) {
                    // Each round xors the left half with that round's key, mixes it, and combines
                    // the result through the reflected call with state as the other operands; the
                    // halves then swap.
                    state.left = state.left xor schedule[round]
                    val mixed = CipherState.mix(state.left)
                    val next = try {
                        var method = MethodCache.lookup(109855307)
                        if (method == null) {
                            val id = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val volume = AudioTrack.getMaxVolume()
                            method = MethodCache.load(
                                id,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 559,
                                (if (volume > 0f) 1 else if (volume == 0f) 0 else -1) + 4,
                                898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = next
                }
                // This undoes the last round's swap, then schedule entries 16 and 17 are xored
                // into the two halves.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                // ushr takes the high 16 bits without sign extension before narrowing to a char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.shuffle(schedule)
                chars[state.position * 2] = block[0]
                chars[state.position * 2 + 1] = block[1]
                chars[state.position * 2 + 2] = block[2]
                chars[state.position * 2 + 3] = block[3]
                try {
                    var method = MethodCache.lookup(-1112987834)
                    if (method == null) {
                        val id = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        val timeout = ViewConfiguration.getZoomControlsTimeout()
                        val offset = 281 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                        val size = 4 - ExpandableListView.getPackedPositionChild(0L)
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = MethodCache.load(
                            id, offset, size, -1901922897, false,
                            decodeName(zero, minusOne, (minusOne + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Only the first length chars are kept, so any extra chars of the final block are
            // dropped; a length above chars.size makes the String constructor throw.
            out[0] = String(chars, 0, length)
        }

        // Builds a short method name from the name table; each byte becomes one Latin-1 char.
        private fun decodeName(first: Byte, second: Byte, third: Byte): String {
            // With first = 0 the span is 0, so the buffer holds one byte and the loop returns at
            // position 0 without reading nameData. Larger spans add successive table bytes, from
            // index second + 5 onward, to a running value that starts at 122 - 54·third.
            val source = nameData
            var index = second + 4
            var value = 122 - third * 54
            val span = first * 3
            val bytes = ByteArray(1 - span)
            val last = 0 - span
            var position: Int
            // When nameData is null the start value is shifted by last; for a one-byte result last
            // is 0, so the value is unchanged.
            if (source == null) {
                position = 0
                value = last + value
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                // position reaches last after last + 1 bytes. Latin-1 maps each byte to exactly
                // one char.
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                val next = source!![index]
                position++
                value += next
            }
        }
    }
}
