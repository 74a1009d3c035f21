/*
 * Runs one fetch through the repository's interceptor and reports its progress to a flow
 * collector: Loading first, then Success or Failure carrying a response object. Any exception
 * thrown while fetching, validating or processing is caught and turned into a failure response.
 * HTTP errors keep their status as the code and try to parse the error body; I/O errors become
 * code 900; JSON syntax errors and all other exceptions become code 901. Before Failure is
 * emitted, a toast may be shown, depending on the constructor flag, NetworkChecker and the code. A
 * companion helper builds the log tag and a preference key at run time from tables, using helper
 * methods that are looked up reflectively and cached in ReflectionCache.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Holds three settings: whether a failure may show a toast, the repository whose interceptor
 * performs the fetch, and the timeout passed to that fetch. An instance is called as a suspend
 * function with a FlowCollector, so it can run inside a flow builder.
 */
class ResponseEmitter(
    private val isActionStart: Boolean,
    private val apiCategory: CategoryRepository2,
    private val timeoutLimit: Long,
) {
    /**
     * The cast is unchecked because Success and Failure wrap either the fetched ApiResponse2 or a
     * RefundHolder, and are then cast to ResultWrapper<RefundHolder>.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(emitter: FlowCollector<ResultWrapper<RefundHolder>>) {
        // Loading is emitted before any work, so collectors see it even when the fetch throws.
        emitter.emit(ResultWrapper.Loading)

        // decodeString hands back its result in a one-element array. It writes out[0] only as its
        // last step, so the String cast below relies on it finishing without throwing.
        val tagOut = arrayOfNulls<Any>(1)
        // These argument expressions are evaluated on every call, and decodeString does not cache
        // its output, so the tag is rebuilt each time invoke runs.
        decodeString(
            View.combineMeasuredStates(0, 0).toByte(),
            -61 - (Process.myTid() shr 22),
            -1543596640 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 38).toShort(),
            Process.getGidForName("") - 1351463105,
            tagOut,
        )
        // intern() makes equal tag strings share one instance.
        val tag = (tagOut[0] as String).intern()

        // Both paths of this try produce the response: the fetched object on success, or a failure
        // object built in the catch.
        val response: ApiResponse2 = try {
            val fetched = apiCategory.interceptor.fetch(timeoutLimit)
            // validate() runs before the success check, so an exception it throws reaches the
            // catch below, just like a fetch exception.
            if (fetched is ValidatedResponse) {
                fetched.validate()
            }
            // A non-success meta is only logged here, and the object is still returned and later
            // emitted as Failure. process() runs only on successful responses that are
            // ProcessedResponse instances.
            if (!fetched.meta.isSuccess()) {
                Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + fetched.meta.message)
            } else if (fetched is ProcessedResponse) {
                fetched.process()
            }
            fetched
        } catch (exception: Exception) {
            // Every caught exception is logged once here before the per-type handling. I/O and
            // JSON errors are logged again in their own branches.
            val first = AudioDecoderLogTags.key()
            val second = AudioDecoderLogTags.key()
            Logger3.logError(
                AudioDecoderLogTags.key(),
                -1487083158,
                first,
                second,
                1487083159,
                arrayOf<Any?>(tag, exception.toString(), exception),
                AudioDecoderLogTags.key(),
            )

            // Exceptions map to codes as follows: HttpException keeps its HTTP status, IOException
            // gives 900, and JsonSyntaxException and everything else give 901.
            when (exception) {
                is HttpException -> {
                    // The !! assumes the HttpException carries a response. A null would throw
                    // NullPointerException from inside the catch block, and that exception would
                    // leave invoke.
                    val code = exception.response()!!.raw().code.toLong()
                    val errorBody = exception.response()!!.errorBody()
                    // The error body can be read only once, so it is read into a string here and
                    // reused for the HTML lookup and both JSON attempts.
                    val errorBodyString: String? = errorBody?.string()

                    // For status 455 the body is parsed as HTML and the text of the element with
                    // id client-ip is stored under a key built by decodeString. A null body is
                    // parsed as an empty document, so an empty string is still stored.
                    if (code == 455L) {
                        val document = Jsoup.parse(errorBodyString ?: "", "")
                        val clientIp = document.body().select("#client-ip").text()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val keyOut = arrayOfNulls<Any>(1)
                        decodeString(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toByte(),
                            -61 - Color.blue(0),
                            TextUtils.indexOf("", "") - 1543596654,
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) - 4).toShort(),
                            TextUtils.lastIndexOf("", '0', 0, 0) - 1351463099,
                            keyOut,
                        )
                        PreferenceStore.put((keyOut[0] as String).intern(), clientIp)
                    }

                    // The first attempt parses with ObserveSummaryRefA's type. Any exception here
                    // is logged and yields null, which sends control to the fallback branch.
                    val parsed: ApiResponse2? = try {
                        if (!errorBodyString.isNullOrEmpty()) {
                            if (errorBodyString.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type = ObserveSummaryRefA().type
                            GsonHelper.fromJson(errorBodyString, type) as ApiResponse2
                        } else {
                            null
                        }
                    } catch (parseException: Exception) {
                        Logger3.log(
                            tag,
                            "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseException.message,
                        )
                        null
                    }

                    // After a successful parse, the HTTP status overwrites meta.code. An empty
                    // message is replaced by loc_text_1898, except for 455, where it stays empty.
                    if (parsed != null) {
                        parsed.meta.code = code
                        if (parsed.meta.message.isEmpty()) {
                            parsed.meta.message =
                                if (code == 455L) "" else AppUtils.getString(StringResIds.loc_text_1898)
                        }
                        Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                        val url = exception.response()?.raw()?.request?.url
                        Logger3.log(tag, "URL : " + url)
                        parsed
                    } else {
                        // The fallback starts from a default ApiResponse2, so a meta exists even
                        // when the body is empty or this second parse also fails.
                        var fallback = ApiResponse2()
                        try {
                            if (!errorBodyString.isNullOrEmpty()) {
                                if (errorBodyString.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                // The second attempt parses as plain ApiResponse2 through an
                                // anonymous TypeToken, in place of ObserveSummaryRefA's type.
                                val type = object : TypeToken<ApiResponse2>() {}.type
                                fallback = GsonHelper.fromJson(errorBodyString, type) as ApiResponse2
                            }
                        } catch (parseException: Exception) {
                            Logger3.log(
                                tag,
                                "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseException.message,
                            )
                        }
                        // The same default-message rule as for the parsed case applies:
                        // loc_text_1898 unless the status is 455.
                        if (fallback.meta.message.isEmpty()) {
                            val meta = fallback.meta
                            meta.message =
                                if (code == 455L) "" else AppUtils.getString(StringResIds.loc_text_1898)
                        }
                        Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                        val url = exception.response()?.raw()?.request?.url
                        Logger3.log(tag, "URL : " + url)
                        // Only detail and message carry over from the fallback. The result is a
                        // new RefundHolder, created reflectively through its no-argument
                        // constructor, whose code is the HTTP status. For example, a 500 with an
                        // unparseable body gives code 500, the default meta's detail, and message
                        // loc_text_1898.
                        val detail = fallback.meta.detail
                        val message = fallback.meta.message
                        RefundHolder::class.java.newInstance().apply {
                            meta = ResponseMeta(
                                code = code,
                                detail = detail,
                                message = message
                            )
                        }
                    }
                }

                is IOException -> {
                    // This second log adds a prefixed message for the I/O case, on top of the
                    // general log made above.
                    val first1 = AudioDecoderLogTags.key()
                    val second1 = AudioDecoderLogTags.key()
                    Logger3.logError(
                        AudioDecoderLogTags.key(),
                        -1487083158,
                        first1,
                        second1,
                        1487083159,
                        arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + exception, exception),
                        AudioDecoderLogTags.key(),
                    )
                    // I/O failures set both code and detail to 900 with loc_text_712. Code 900 is
                    // the only code whose toast also depends on NetworkState below.
                    val message = AppUtils.getString(StringResIds.loc_text_712)
                    RefundHolder::class.java.newInstance().apply {
                        meta = ResponseMeta(
                            code = 900L,
                            detail = 900L,
                            message = message
                        )
                    }
                }

                is JsonSyntaxException -> {
                    // This second log adds a prefixed message for the JSON case, on top of the
                    // general log made above.
                    val first1 = AudioDecoderLogTags.key()
                    val second1 = AudioDecoderLogTags.key()
                    Logger3.logError(
                        AudioDecoderLogTags.key(),
                        -1487083158,
                        first1,
                        second1,
                        1487083159,
                        arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + exception, exception),
                        AudioDecoderLogTags.key(),
                    )
                    // JSON syntax failures set both code and detail to 901 with the loc_text_1898
                    // message.
                    val message = AppUtils.getString(StringResIds.loc_text_1898)
                    RefundHolder::class.java.newInstance().apply {
                        meta = ResponseMeta(
                            code = 901L,
                            detail = 901L,
                            message = message
                        )
                    }
                }

                else -> {
                    // Any other exception is logged with a fixed message and gets the same 901
                    // response as a JSON syntax failure.
                    Logger3.log(
                        tag,
                        "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \ud55c\ube5b\ubab0 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694.",
                    )
                    val message = AppUtils.getString(StringResIds.loc_text_1898)
                    RefundHolder::class.java.newInstance().apply {
                        meta = ResponseMeta(
                            code = 901L,
                            detail = 901L,
                            message = message
                        )
                    }
                }
            }
        }
        // Only a meta that reports success gives Success. A fetched non-success response and every
        // response built in the catch give Failure.
        if (response.meta.isSuccess()) {
            emitter.emit(ResultWrapper.Success(response) as ResultWrapper<RefundHolder>)
        } else {
            // A toast needs all of these: isActionStart, NetworkChecker.isActive on the current
            // coroutine context, and a code other than 455. For code 900 it also needs
            // NetworkState.isAlertShowing() to return false. For example, an IOException while an
            // alert is showing shows no toast, but Failure is still emitted.
            if (isActionStart) {
                if (NetworkChecker.isActive(coroutineContext)) {
                    if (response.meta.code != 455L) {
                        val isPlaySkipped = when (response.meta.code) {
                            900L -> !NetworkState.isAlertShowing()
                            else -> true
                        }
                        if (isPlaySkipped) {
                            ToastUtil.show(ToastUtil.instance, response.meta.message)
                        }
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown, so collectors always receive a
            // terminal state after Loading.
            emitter.emit(ResultWrapper.Failure(response) as ResultWrapper<RefundHolder>)
        }
    }

    /**
     * Holds the mask, the tables and the integer seeds shared by decodeString and buildName. All
     * of them are fixed when the class loads.
     */
    companion object {
        // 0x9dfbff10ce834aeb as a signed Long
        private const val XOR_MASK = -0x620400ef317cb515L

        /**
         * The tables read by buildName and decodeString. Whether cipherBytes is non-null decides
         * if decodeString reads bytes or reads cipherShorts.
         */
        private val nameTable: ByteArray? = byteArrayOf()
        private val cipherBytes: ByteArray? = byteArrayOf()
        private val cipherShorts: ShortArray? = null
        /**
         * These integers are passed as extra arguments to the reflective helpers, or XORed with
         * XOR_MASK and used as index offsets. The low bit of decodeFrame seeds buildName.
         */
        private val handleDecoderError = -1836965800
        private val decodeFrame = 95
        private val isFlushing = -830256425
        private val processedCount = -1643185623

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(
            xorKey: Byte,
            lengthSeed: Int,
            stateSeed: Int,
            shift: Short,
            indexSeed: Int,
            out: Array<Any?>,
        ) {
            // state carries the read index, the character count, and the current and previous
            // characters from the first-character step through the loop.
            val state = DecoderState()
            val builder = StringBuilder()
            val flushing = isFlushing
            // The length comes from a two-int method that is loaded once and then cached in
            // ReflectionCache under a fixed key. Reflection wraps thrown exceptions, so the catch
            // rethrows the cause to let callers see the original exception.
            var length: Int = try {
                var method: Any? = ReflectionCache.get(-1118253316)
                if (method == null) {
                    val nameSeed = (decodeFrame and 1).toByte()
                    val nameOffset = (nameSeed - 1).toByte()
                    method = ReflectionCache.load(
                        (38521 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 199,
                        (ViewConfiguration.getTouchSlop() shr 8) + 5,
                        -1907155947,
                        false,
                        buildName(nameSeed, nameOffset.toInt(), nameOffset.toInt()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                    )
                }
                (method as Method).invoke(null, lengthSeed, flushing) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // A length of -1 means the real length is read from the tables. marker also adds 1 to
            // the start index computed below.
            val marker = if (length == -1) 1 else 0
            if (marker != 0) {
                // When cipherBytes exists, each of its bytes is passed through another cached
                // one-int reflective method into a new array. cipherBytes itself is left
                // unchanged.
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val transformed = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        transformed[index] = try {
                            var method: Any? = ReflectionCache.get(983226167)
                            if (method == null) {
                                val uptime = SystemClock.uptimeMillis()
                                method = ReflectionCache.load(
                                    (1 - uptime.compareTo(0L)).toChar(),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 559,
                                    4 - ExpandableListView.getPackedPositionChild(0L),
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = transformed
                }
                // On the byte path, a reflective call on indexSeed and processedCount gives a
                // position. The length is the byte there XOR the mask, plus the masked isFlushing,
                // truncated to a signed byte. The short path does the same with cipherShorts at a
                // masked offset.
                if (bytes != null) {
                    val source = cipherBytes
                    val search = processedCount
                    val position = try {
                        var method: Any? = ReflectionCache.get(-1118253316)
                        if (method == null) {
                            val friction = ViewConfiguration.getScrollFriction()
                            val nameSeed = (decodeFrame and 1).toByte()
                            val nameOffset = (nameSeed - 1).toByte()
                            method = ReflectionCache.load(
                                (38522 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 197,
                                5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                -1907155947,
                                false,
                                buildName(nameSeed, nameOffset.toInt(), nameOffset.toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                            )
                        }
                        (method as Method).invoke(null, indexSeed, search) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source!![position].toLong() xor XOR_MASK).toInt().toByte() +
                        (isFlushing.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((cipherShorts!![indexSeed + (processedCount.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (isFlushing.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }

            // A zero or negative length skips all decoding, so out[0] receives an empty builder's
            // text.
            if (length > 0) {
                // This is the start index for reading backwards: indexSeed plus length minus 2,
                // plus the masked processedCount, plus marker.
                state.index = indexSeed + length - 2 + (processedCount.toLong() xor XOR_MASK).toInt() + marker
                val connection = handleDecoderError
                // The first character comes from a four-argument reflective method that receives
                // state, stateSeed, handleDecoderError and the builder. Whatever it leaves in
                // state.current is appended to the builder it returns.
                val result = try {
                    var method: Any? = ReflectionCache.get(472781643)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val nameSeed: Byte = 0
                        method = ReflectionCache.load(
                            (packed.compareTo(0L) + 48806).toChar(),
                            240 - ((Process.getThreadPriority(0) + 20) shr 6),
                            5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            791003554,
                            false,
                            buildName(nameSeed, nameSeed.toInt(), nameSeed.toInt()),
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!,
                                Any::class.java,
                            ),
                        )
                    }
                    (method as Method).invoke(null, state, stateSeed, connection, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current

                // This masked copy only decides useBytes. The loop reads cipherBytes again and
                // applies the mask itself.
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val transformed = ByteArray(size)
                    for (index in 0 until size) {
                        transformed[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = transformed
                }
                val useBytes = if (bytes != null) 1 else 0
                state.count = 1
                // count starts at 1 because the first character already exists, so length
                // characters are produced in total. Each new character reads the entry at index
                // and then decrements it, XORs it with the mask, adds shift, truncates it, XORs it
                // with xorKey, and adds the result to the previous character's code.
                while (state.count < length) {
                    if (useBytes != 0) {
                        val value = (cipherBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current =
                            (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (cipherShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result is published only here, after every character has been appended.
            out[0] = builder.toString()
        }

        // Builds a short lookup name from the name table.
        private fun buildName(seed: Byte, offset: Int, size: Int): String {
            // The running value starts at 109 minus 5 times seed, the output has 3 times size plus
            // 1 bytes, and table reading starts at 4 times offset plus 4. For example, with size 0
            // the length is 1, so one byte is written and the method returns before reading the
            // table.
            var value = 109 - seed * 5
            val length = size * 3 + 1
            val table = nameTable
            var index = offset * 4 + 4
            val result = ByteArray(length)
            var position = 0
            // A null table shifts both the start index and the starting value before any byte is
            // written.
            if (table == null) {
                index++
                value += length
            }
            while (true) {
                result[position] = value.toByte()
                if (++position == length) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has length
                    // characters.
                    return String(result, Charsets.ISO_8859_1)
                }
                // Every byte after the first adds the table's next entry to the running value.
                val step = table!![index]
                index++
                value += step
            }
        }
    }
}
