/*
 * Fetches the "edit" resource through the repository's api and reports progress to a collector: it
 * emits Loading, resolves the call into one ApiResponse and emits it as Success or Failure. Every
 * exception is turned into a PremiumDomeHomeInfo whose meta carries a status: the real HTTP code,
 * 900 for I/O errors or 901 for parse and other errors. A 455 reply also stores the client address
 * from its HTML body in LocalStore. Log tags and storage keys come from decodeString, which builds
 * each string from file-level arrays through reflectively resolved methods. The file-level
 * counters are top-level state, shared by every instance and every call.
 */
package app.network

import net.dravonix.ssmarket.R

import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Used as a suspend function that takes a collector. _writeTasks decides whether failure messages
 * are also shown as toasts, and call supplies the api that is fetched.
 */
class ApiCallCoroutineV3(
    private val _writeTasks: Boolean,
    private val call: BrowseRepository
) : suspend (ValueCollector<ResultWrapper<PremiumDomeHomeInfo>>) -> Unit {

    /**
     * Loading is emitted before any network work, so collectors see it even when the fetch fails.
     * The final Success or Failure depends only on meta.isSuccess() of the resolved response.
     */
    override suspend fun invoke(flow: ValueCollector<ResultWrapper<PremiumDomeHomeInfo>>) {
        flow.emit(ResultWrapper.Loading)

        // decodeString returns its string through slot 0 of a one-element array. The tag read back
        // here is used by every log call below.
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 6, tagOut)
        val tag = (tagOut[0] as String).intern()

        // The try/catch is an expression: the success path and every catch branch yield an
        // ApiResponse, so the code after it always has a response to inspect.
        val response: ApiResponse = try {
            val fetched = call.api.fetch("edit")
            // The hooks are optional. afterReceive runs for any fetched response, while onSuccess
            // runs only when meta reports success.
            if (fetched is ResponseHook) {
                fetched.afterReceive()
            }
            // A non-success meta is not thrown. It is logged and the response goes on to be
            // emitted as Failure.
            if (!fetched.meta.isSuccess()) {
                AppLog.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + fetched.meta.message)
            } else if (fetched is SuccessHook) {
                fetched.onSuccess()
            }
            fetched
        } catch (e1: Exception) {
            // Every exception is dispatched to AppLog with the tag, its text and the throwable
            // itself before it is classified below.
            val args = arrayOf<Any?>(tag, e1.toString(), e1 as Throwable)
            val first = DispatchKeys.next()
            val second = DispatchKeys.next()
            AppLog.dispatch(DispatchKeys.next(), -1487083158, first, second, 1487083159, args, DispatchKeys.next())

            // HTTP errors keep their real status code, IOException maps to 900, and
            // JsonSyntaxException and any other exception map to 901.
            when (e1) {
                is HttpException -> {
                    // The !! means an HttpException without this response object throws from
                    // inside the catch block, and that exception leaves the coroutine.
                    val httpCode = e1.RemoteActionCompatParcelizer!!.rawResponse.code.toLong()
                    // The error body is read once and the text is reused for both the HTML lookup
                    // and the JSON parses, because a response body stream can be consumed only
                    // once.
                    val errText = e1.RemoteActionCompatParcelizer!!.errorBody?.string()

                    // A 455 status carries the client address in an HTML body
                    if (httpCode == 455L) {
                        // A null body is treated as empty HTML, so the select below finds nothing
                        // and stores an empty address.
                        val html: String
                        if (errText == null) {
                            val counter = itemReceiverState + 75
                            mediaItemState = counter % 128
                            if (counter % 2 != 0) {
                                throw NullPointerException()
                            }
                            html = ""
                        } else {
                            html = errText
                        }
                        val parsed = Jsoup.parse(html, "")
                        // text() on an empty selection returns an empty string, so the save below
                        // still runs when no #client-ip element exists.
                        val address = parsed.root().select("#client-ip").text()

                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        // The key length is 40 minus the sign of complexToFraction's result, so it
                        // is 39, 40 or 41.
                        val keyLength = 40 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                        val keyOut = arrayOfNulls<Any>(1)
                        decodeString(intArrayOf(), keyLength, keyOut)
                        LocalStore.save((keyOut[0] as String).intern(), address)
                    }

                    // The first attempt parses the body as the HomeFetchG4 type. A null or empty
                    // body gives null directly, and any parse exception is logged and also gives
                    // null, which sends control to the fallback branch.
                    val errResponse: ApiResponse? = try {
                        if (errText.isNullOrEmpty()) {
                            null
                        } else {
                            if (errText.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = HomeFetchG4().type
                            val gson: Gson = GsonProvider.gson()
                            gson.RemoteActionCompatParcelizer(StringReader(errText), JsonTypeToken.get(type)) as ApiResponse?
                        }
                    } catch (e4: Exception) {
                        AppLog.debug(
                            tag,
                            "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + e4.message
                        )
                        null
                    }

                    if (errResponse != null) {
                        // The parsed status is overwritten with the actual HTTP code. An empty
                        // message gets the generic localized text, except on 455, where it stays
                        // empty.
                        errResponse.meta.httpStatus = httpCode
                        if (errResponse.meta.message.length == 0) {
                            val counter = itemReceiverState + 23
                            mediaItemState = counter % 128
                            errResponse.meta.message =
                                if (httpCode != 455L) Localizer.text(LocaleR.string.loc_text_1898) else ""
                        }
                        AppLog.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + errResponse.meta.message)
                        val url = e1.RemoteActionCompatParcelizer?.rawResponse?.request?.url
                        AppLog.debug(tag, "URL : " + url)
                        errResponse
                    } else {
                        // The fallback starts as a default ApiResponse and tries a second parse
                        // with the HomeFetchG1 type. A null result or a logged exception keeps the
                        // default.
                        var fallback: ApiResponse? = ApiResponse()
                        try {
                            if (errText != null) {
                                val counter = mediaItemState + 109
                                itemReceiverState = counter % 128
                                if (errText.length != 0) {
                                    if (errText.length == 0) {
                                        throw JsonSyntaxException("Cannot convert empty string")
                                    }
                                    val type: Type = HomeFetchG1().type
                                    val gson: Gson = GsonProvider.gson()
                                    fallback = gson.RemoteActionCompatParcelizer(StringReader(errText), JsonTypeToken.get(type)) as ApiResponse? ?: fallback
                                }
                            }
                        } catch (e4: Exception) {
                            AppLog.debug(
                                tag,
                                "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + e4.message
                            )
                        }
                        if (fallback!!.meta.message.length == 0) {
                            fallback.meta.message =
                                if (httpCode == 455L) "" else Localizer.text(LocaleR.string.loc_text_1898)
                        }
                        AppLog.debug(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                        val url = e1.RemoteActionCompatParcelizer?.rawResponse?.request?.url
                        AppLog.debug(tag, "URL : " + url)
                        // Only code and message are carried into a fresh PremiumDomeHomeInfo, with
                        // httpStatus set to the HTTP code. For example, a 500 reply with an
                        // unparseable body yields status 500, the default code and the
                        // loc_text_1898 message.
                        val code = fallback.meta.code
                        val message = fallback.meta.message
                        // newInstance needs an accessible no-arg constructor. Otherwise it throws
                        // from inside the catch block.
                        val failed = PremiumDomeHomeInfo::class.java.newInstance()
                        failed.meta = ResponseMeta(httpStatus = httpCode, code = code, message = message)
                        failed
                    }
                }

                is IOException -> {
                    // A network failure becomes status and code 900 with the loc_text_712 message.
                    // The value 900 is checked again later to decide whether the toast may be
                    // suppressed.
                    val ioArgs = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e1, e1)
                    val third = DispatchKeys.next()
                    val fourth = DispatchKeys.next()
                    AppLog.dispatch(DispatchKeys.next(), -1487083158, third, fourth, 1487083159, ioArgs, DispatchKeys.next())
                    val message = Localizer.text(LocaleR.string.loc_text_712)
                    val failed = PremiumDomeHomeInfo::class.java.newInstance()
                    failed.meta = ResponseMeta(httpStatus = 900L, code = 900L, message = message)
                    failed
                }

                is JsonSyntaxException -> {
                    // A JSON syntax failure becomes status and code 901 with the generic message.
                    val parseArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e1, e1)
                    val third = DispatchKeys.next()
                    val fourth = DispatchKeys.next()
                    AppLog.dispatch(DispatchKeys.next(), -1487083158, third, fourth, 1487083159, parseArgs, DispatchKeys.next())
                    val message = Localizer.text(LocaleR.string.loc_text_1898)
                    val failed = PremiumDomeHomeInfo::class.java.newInstance()
                    failed.meta = ResponseMeta(httpStatus = 901L, code = 901L, message = message)
                    failed
                }

                else -> {
                    // Any other exception is logged and also becomes 901 with the same generic
                    // message.
                    AppLog.debug(
                        tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\uac00\uac8c \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                    )
                    val message = Localizer.text(LocaleR.string.loc_text_1898)
                    val failed = PremiumDomeHomeInfo::class.java.newInstance()
                    failed.meta = ResponseMeta(httpStatus = 901L, code = 901L, message = message)
                    failed
                }
            }
        }

        if (response.meta.isSuccess()) {
            // The cast to ResultWrapper<PremiumDomeHomeInfo> is unchecked, so a mismatched type
            // surfaces only where collectors read the value.
            flow.emit(
                ResultWrapper.Success(response) as ResultWrapper<PremiumDomeHomeInfo>
            )
        } else {
            // Toasts are shown only when this instance was built with _writeTasks set to true.
            if (_writeTasks) {
                val counter = mediaItemState + 77
                itemReceiverState = counter % 128
                if (counter % 2 == 0) {
                    JobState.isActive(coroutineContext)
                    (null as Any?)!!.hashCode()
                    throw NullPointerException()
                }
                // A toast appears only while the coroutine's job is still active and never for
                // 455. Status 900 is additionally gated by NetworkErrorGate, while every other
                // failing status shows its message unconditionally.
                if (JobState.isActive(coroutineContext) && response.meta.httpStatus != 455L) {
                    if (response.meta.httpStatus == 900L) {
                        if (!NetworkErrorGate.isSuppressed()) {
                            ToastUtil.show(ToastUtil.context, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.context, response.meta.message)
                    }
                }
            }

            // Failure is emitted whether or not a toast was shown.
            flow.emit(
                ResultWrapper.Failure(response) as ResultWrapper<PremiumDomeHomeInfo>
            )
        }
    }
}

/**
 * Source bytes that lookupName adds up, one by one, into a running value.
 */
private val encodedData = byteArrayOf()

private val keySeed = 71

/**
 * sequenceA and sequenceB are counters kept within 0..127 by % 128 and updated by decodeString on
 * every call.
 */
private var sequenceA = 0

private var sequenceB = 1

/**
 * mediaItemState and itemReceiverState are kept within 0..127 the same way and updated from
 * invoke.
 */
private var mediaItemState = 0

private var itemReceiverState = 1

/**
 * Each entry is passed through a reflectively resolved Int-to-Int method to build decodeString's
 * key. decodeString fails with a NullPointerException if this field is null.
 */
private var searchResultIds: IntArray? = intArrayOf()

// Decodes an obfuscated string and stores it in out[0]
private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
    // The key is built from searchResultIds, then data is read two ints at a time as a 64-bit
    // block. Each block goes through 16 rounds with reflective round calls and is written out as
    // four chars, and the final string is cut to length.
    val state = BlockCipher()
    val block = CharArray(4)
    val chars = CharArray(data.size * 2)
    var keys = searchResultIds
    if (keys != null) {
        val start = sequenceA + 7
        sequenceB = start % 128
        val count = keys.size
        val decoded = IntArray(count)
        var position = 0
        // Each key entry is mapped through a Method that is first looked up by id in MethodCache
        // and resolved only when that lookup returns null.
        while (position < count) {
            val step = sequenceB + 27
            sequenceA = step % 128
            val value = try {
                val args = arrayOf<Any?>(keys[position])
                var method: Any? = MethodCache.lookup(1869716954)
                if (method == null) {
                    val tag = (TextUtils.getOffsetAfter("", 0) + 26618).toChar()
                    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val offset = 260 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)
                    val size = 5 - TextUtils.getCapsMode("", 0, 0)
                    val seed: Byte = 0
                    val shift: Byte = seed
                    method = MethodCache.resolve(
                        tag, offset, size, 1551519539, false,
                        lookupName(seed, shift.toInt(), shift.toShort()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps thrown exceptions, so the cause is rethrown and callers see the
                // underlying exception rather than the wrapper.
                throw e.cause ?: e
            }
            decoded[position] = value
            position++
            val next = sequenceB + 65
            sequenceA = next % 128
        }
        keys = decoded
    }
    // key[16] and key[17] are read after the rounds, so at least 18 mapped entries are needed or
    // an index exception is thrown.
    val keyLength = keys!!.size
    val key = IntArray(keyLength)
    // The same array is mapped a second time, and its first keyLength values are copied into key.
    var source = searchResultIds
    if (source != null) {
        val sourceLength = source.size
        val decodedSource = IntArray(sourceLength)
        for (position in 0 until sourceLength) {
            val value = try {
                val args = arrayOf<Any?>(source[position])
                var method: Any? = MethodCache.lookup(1869716954)
                if (method == null) {
                    val tag = (26618 - TextUtils.indexOf("", "")).toChar()
                    val offset = 260 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val size = 6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    val seed: Byte = 0
                    val shift: Byte = seed
                    method = MethodCache.resolve(
                        tag, offset, size, 1551519539, false,
                        lookupName(seed, shift.toInt(), shift.toShort()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decodedSource[position] = value
        }
        source = decodedSource
    }
    System.arraycopy(source, 0, key, 0, keyLength)
    state.index = 0
    // The loop ends only when state.index reaches data.size. Nothing in this loop sets index after
    // zero, except what the call at the end of each block does with state.
    while (state.index < data.size) {
        // Each int is split into its high and low 16-bit chars, and left and right are rebuilt
        // from them, so they equal the two input ints.
        block[0] = (data[state.index] shr 16).toChar()
        block[1] = data[state.index].toChar()
        block[2] = (data[state.index + 1] shr 16).toChar()
        block[3] = data[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        BlockCipher.expand(key)
        // Each round XORs left with one key word, mixes it, passes it with state to the round
        // method, then shifts right into left and stores the result as right.
        for (round in 0 until 16) {
            state.left = state.left xor key[round]
            val mixed = BlockCipher.mix(state.left)
            val value = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = state
                args[2] = state
                args[1] = mixed
                args[0] = state
                var method: Any? = MethodCache.lookup(109855307)
                if (method == null) {
                    val tag = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = MethodCache.resolve(
                        tag,
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 558,
                        4 - KeyEvent.getModifierMetaStateMask().toByte(),
                        898076834, false, "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            state.left = state.right
            state.right = value
        }
        // Swapping the halves back undoes the swap from the last round, and key[16] and key[17]
        // are XORed in afterwards.
        val left = state.left
        state.left = state.right
        state.right = left
        state.right = state.right xor key[16]
        state.left = state.left xor key[17]
        // ushr keeps the high halves free of sign bits when they are converted to chars.
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        BlockCipher.expand(key)
        // Four chars are written per block starting at index*2, which is why chars is sized
        // data.size * 2.
        chars[state.index * 2] = block[0]
        chars[state.index * 2 + 1] = block[1]
        chars[state.index * 2 + 2] = block[2]
        chars[state.index * 2 + 3] = block[3]
        try {
            val args = arrayOf<Any?>(state, state)
            var method: Any? = MethodCache.lookup(-1112987834)
            if (method == null) {
                val tag = TextUtils.getOffsetBefore("", 0).toChar()
                val offset = 280 - View.getDefaultSize(0, 0)
                val size = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5
                val seed: Byte = 0
                val shift = (seed + 1).toByte()
                method = MethodCache.resolve(
                    tag, offset, size, -1901922897, false,
                    lookupName(seed, shift.toInt(), (shift - 1).toShort()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // length must not exceed data.size * 2, or the String constructor throws.
    out[0] = String(chars, 0, length)
}

// Builds the name used for the reflective method lookup
private fun lookupName(seed: Byte, base: Int, shift: Short): String {
    // Builds a byte array from a running sum: the first byte is base * 54 + 68, and each later
    // byte adds the next encodedData value. With seed 0 the array has one byte, so base 0 gives 68
    // and base 1 gives 122.
    var current = base * 54 + 68
    val source = encodedData
    // Reading from encodedData starts at 4 - shift * 4, so a shift of 0 starts at index 4.
    var offset = 4 - shift * 4
    val span = seed * 3
    val result = ByteArray(1 - span)
    val end = 0 - span
    var index: Int
    if (source == null) {
        val step = offset
        index = 0
        offset++
        current += step
    } else {
        index = 0
    }
    // Each byte is written before the index is compared with end. With seed 0, end is 0, so the
    // function returns after one byte without reading encodedData.
    while (true) {
        result[index] = current.toByte()
        if (index == end) {
            // This constructor takes a high byte of 0, so each char equals its byte's unsigned
            // value.
            return java.lang.String(result, 0).toString()
        }
        index++
        val delta = source[offset]
        offset++
        current += delta
    }
}
