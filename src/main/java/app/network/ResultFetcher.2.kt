/*
 * Loads an account state from a remote API and reports it to a collector as a loading, success or
 * failure wrapper. ResultFetcherV2 is a suspending function object: invoke emits Loading, calls
 * owner.userApi.fetch, runs the optional initialize and postProcess hooks, and hands any thrown
 * exception to handleError, which returns a substitute AccountState so that a single path emits
 * the final wrapper. handleError maps HTTP errors by reading their error body, I/O errors to code
 * 900, and JSON and all other errors to code 901, taking messages from string resources. The
 * companion helpers decodeXor, decodeShifted and buildName rebuild log texts and a storage key at
 * run time, fetching their per-character helper methods by reflection through MethodCache.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import retrofit2.HttpException

/**
 * Can be passed wherever a suspending block taking a ResultCollector of
 * ResultWrapper<AccountState> is expected. flag only gates the failure toasts, owner supplies
 * userApi, and holderSource and boolValue are handed to fetch unchanged.
 */
class ResultFetcherV2(
    private val flag: Boolean,
    private val owner: RemoteBridge,
    private val holderSource: UserHolder,
    private val boolValue: Boolean?
) : suspend (ResultCollector<ResultWrapper<AccountState>>) -> Unit {

    /**
     * Emits Loading first and then exactly one terminal wrapper, Success or Failure, chosen only
     * from the final meta.
     */
    override suspend fun invoke(collector: ResultCollector<ResultWrapper<AccountState>>) {
        collector.emit(ResultWrapper.Loading)

        // Computed once and reused as the tag for every log call here and in handleError; the
        // offset is 1 because indexOf of an empty string in an empty string is 0.
        val tag = decodeXor(charArrayOf(), TextUtils.indexOf("", "") + 1).intern()

        // Assigned on the fetch path and again in the catch branch, so it always holds a value
        // after the try block unless handleError itself throws.
        var result: AccountState
        try {
            result = owner.userApi.fetch(holderSource, boolValue)
            // initialize runs before the success check, so that check reads the initialized meta.
            if (result is Initializable) {
                result.initialize()
            }
            // A response whose meta reports failure is only logged here; postProcess runs only for
            // successful responses.
            if (!result.meta.isSuccess()) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                Logger3.log(
                    tag,
                    decodeXor(charArrayOf(), globalActionKeyTimeout.sign).intern() + result.meta.message
                )
            } else if (result is PostProcessable) {
                result.postProcess()
            }
        } catch (e: Exception) {
            result = handleError(tag, e)
        }

        // Substitute responses from handleError, such as codes 900 and 901, fail this check and go
        // to Failure.
        if (result.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(result))
        } else {
            // A toast is considered only when flag is true, NetworkState reports no network for
            // this coroutine context, and the code is not 455.
            if (flag && !NetworkState.isNetworkAvailable(coroutineContext) && result.meta.code != 455L) {
                when (result.meta.code) {
                    // For code 900, which handleError gives to I/O failures, the toast is skipped
                    // while NetworkNotice.isVisible() returns true; every other code shows it
                    // unconditionally once the outer condition holds.
                    900L -> {
                        if (!NetworkNotice.isVisible()) {
                            ToastUtil.show(
                                ToastUtil.shared,
                                result.meta.message
                            )
                        }
                    }

                    else -> {
                        ToastUtil.show(
                            ToastUtil.shared,
                            result.meta.message
                        )
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(result))
        }
    }

    // Logs the failure and builds the response that stands in for the failed call.
    private fun handleError(tag: String, e: Exception): AccountState {
        // The log call receives the tag, the exception text and the exception itself; the
        // OpaqueSeed values and integer constants are passed through unchanged.
        val first = OpaqueSeed.next()
        val second = OpaqueSeed.next()
        Logger3.dispatch(
            OpaqueSeed.next(), -1487083158, first, second, 1487083159,
            arrayOf<Any?>(tag, e.toString(), e), OpaqueSeed.next()
        )

        when (e) {
            is HttpException -> {
                // Requires the HttpException to carry a response, otherwise the not-null assertion
                // throws. The body is read into a string once, and both parse attempts below reuse
                // that string.
                val code = e.response()!!.code().toLong()
                val errorBody = e.response()!!.errorBody()?.string()

                when (code) {
                    455L -> {
                        // For 455 a missing body is parsed as an empty string, one field is read
                        // from the root object, and its text is stored in KeyValueStore before the
                        // general parsing below, so the store is written whether or not that
                        // parsing succeeds.
                        val jsonElement = JsonParser2.parse(errorBody ?: "", "")
                        val detail = jsonElement.root()
                            .field(decodeXor(charArrayOf(), 1 - (ViewConfiguration.getEdgeSlop() shr 16)).intern())
                            .text()
                        KeyValueStore.put(
                            decodeXor(charArrayOf(), -TextUtils.lastIndexOf("", '0', 0, 0)).intern(),
                            detail
                        )
                    }

                    else -> {}
                }

                // First attempt decodes the body as AccountState through the DgdDClosure2 type
                // token; a null or empty body yields null, and a parse failure is logged and also
                // yields null.
                val parsed: AccountState? = try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.length == 0) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val offset = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                            throw JsonSyntaxException(decodeXor(charArrayOf(), offset).intern())
                        }
                        GsonHelper.fromJson(errorBody, DgdDClosure2().type)
                    } else {
                        null
                    }
                } catch (e4: Exception) {
                    Logger3.log(tag, decodeXor(charArrayOf(), Color.argb(0, 0, 0, 0) + 1).intern() + e4.message)
                    null
                }

                // The HTTP status overwrites the decoded code, so a 500 response whose body says
                // otherwise still ends up with code 500. An empty message becomes loc_text_1898,
                // except for 455, which keeps an empty message.
                if (parsed != null) {
                    parsed.meta.code = code
                    if (parsed.meta.message.length == 0) {
                        parsed.meta.message = if (code != 455L) ResourceText.get(R.string.loc_text_1898) else ""
                    }
                    val minVolume = AudioTrack.getMinVolume()
                    val length = PointF.length(0.0f, 0.0f)
                    Logger3.log(
                        tag,
                        decodeShifted(
                            1 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            ExpandableListView.getPackedPositionGroup(0L) + 27009,
                            true,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 13,
                            charArrayOf()
                        ).intern() + parsed.meta.message
                    )
                    // The ?. chain logs null when the raw response or its request is missing.
                    val url = e.response()?.raw()?.request?.url
                    Logger3.log(tag, decodeXor(charArrayOf(), 1 - (Process.myTid() shr 22)).intern() + url)
                    return parsed
                }

                // Second attempt decodes the same body as ApiResponse2 through DgdDClosure4; for
                // an empty body or a parse failure, fallback keeps its default instance.
                var fallback = ApiResponse2()
                try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.length == 0) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            throw JsonSyntaxException(decodeXor(charArrayOf(), -packedPositionForChild.sign).intern())
                        }
                        fallback = GsonHelper.fromJson(errorBody, DgdDClosure4().type)
                    }
                } catch (e4: Exception) {
                    Logger3.log(
                        tag,
                        decodeShifted(
                            7 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            TextUtils.indexOf("", "", 0) + 17256,
                            true,
                            KeyEvent.normalizeMetaState(0) + 39,
                            charArrayOf()
                        ).intern() + e4.message
                    )
                }
                // Same message rule as the first attempt: 455 gets an empty message and every
                // other code gets loc_text_1898.
                if (fallback.meta.message.length == 0) {
                    fallback.meta.message = if (code == 455L) "" else ResourceText.get(R.string.loc_text_1898)
                }
                Logger3.log(
                    tag,
                    decodeShifted(
                        49 - AndroidCharacter.getMirror('0').code,
                        TextUtils.indexOf("", "") + 27009,
                        true,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 13,
                        charArrayOf()
                    ).intern() + fallback.meta.message
                )
                val url = e.response()?.raw()?.request?.url
                Logger3.log(tag, decodeXor(charArrayOf(), -TextUtils.indexOf("", '0', 0)).intern() + url)
                // Only code, errorCode and message are carried over from fallback into a new
                // AccountState; newInstance needs an accessible no-argument constructor and throws
                // otherwise.
                val errorCode = fallback.meta.errorCode
                val message = fallback.meta.message
                val response = AccountState::class.java.newInstance()
                response.meta = ResponseMeta(code = code, errorCode = errorCode, message = message)
                return response
            }

            is IOException -> {
                // I/O failures are logged with the exception appended to a rebuilt text.
                val third = OpaqueSeed.next()
                val fourth = OpaqueSeed.next()
                Logger3.dispatch(
                    OpaqueSeed.next(), -1487083158, third, fourth, 1487083159,
                    arrayOf<Any?>(tag, decodeXor(charArrayOf(), SystemClock.uptimeMillis().sign).intern() + e, e),
                    OpaqueSeed.next()
                )
                val message = ResourceText.get(R.string.loc_text_712)
                val response = AccountState::class.java.newInstance()
                // Code 900 is the value invoke checks for its NetworkNotice condition, and
                // loc_text_712 is used as the message only for this case.
                response.meta = ResponseMeta(code = 900L, errorCode = 900L, message = message)
                return response
            }

            is JsonSyntaxException -> {
                val third = OpaqueSeed.next()
                val fourth = OpaqueSeed.next()
                Logger3.dispatch(
                    OpaqueSeed.next(), -1487083158, third, fourth, 1487083159,
                    arrayOf<Any?>(tag, decodeXor(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 1).intern() + e, e),
                    OpaqueSeed.next()
                )
                // JSON syntax failures and the catch-all branch below both produce code and
                // errorCode 901 with loc_text_1898.
                val message = ResourceText.get(R.string.loc_text_1898)
                val response = AccountState::class.java.newInstance()
                response.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                return response
            }

            else -> {
                // Unlike the other branches, this log line carries only a rebuilt text, without
                // the exception.
                Logger3.log(tag, decodeXor(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 1).intern())
                val message = ResourceText.get(R.string.loc_text_1898)
                val response = AccountState::class.java.newInstance()
                response.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
                return response
            }
        }
    }

    companion object {
        /**
         * Step table that buildName reads to derive helper method names.
         */
        private val NAME_TABLE = byteArrayOf()
        /**
         * Only its low two bits are used, as the first byte passed to buildName; for 133 that is
         * 1, making the second byte 0.
         */
        private const val NAME_SEED = 133
        private const val CHAR_KEY = 30751737
        private const val XOR_KEY = 9182174385065462775L

        // Rebuilds an encoded string by xor-ing its characters through reflectively loaded helpers.
        private fun decodeXor(source: CharArray, offset: Int): String {
            // XorCursor.prepare returns a buffer whose first four chars act as a repeating key.
            // Each char from index 4 onward is combined with chars[index % 4] and passed, with its
            // position index - 4 and XOR_KEY, to the helper; the helper's result replaces the
            // char. For index 9 that means chars[1] and position 5.
            val cursor = XorCursor()
            val chars = XorCursor.prepare(XOR_KEY xor 0xd76f80549a1406a4UL.toLong(), source, offset)
            cursor.index = 4
            while (cursor.index < chars.size) {
                cursor.offset = cursor.index - 4
                val index = cursor.index
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val position = cursor.offset.toLong()
                val key = XOR_KEY
                try {
                    // MethodCache.load, with its reflective lookup, is called only when get
                    // returns null for this id.
                    var xorMethod = MethodCache.get(-32949161)
                    if (xorMethod == null) {
                        xorMethod = MethodCache.load(
                            View.resolveSize(0, 0).toChar(),
                            158 - (ViewConfiguration.getTapTimeout() shr 16),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                            -855445826,
                            false,
                            buildName(0, 0, 0),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    // A null receiver works with Method.invoke only when the helper is static; the
                    // helper must return a Char, or the cast throws.
                    chars[index] = (xorMethod as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's own exception in InvocationTargetException,
                    // so the cause is rethrown; a Throwable without a cause is rethrown as it is.
                    throw e.cause ?: e
                }
                try {
                    var stepMethod = MethodCache.get(-275014553)
                    if (stepMethod == null) {
                        stepMethod = MethodCache.load(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            77 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            Gravity.getAbsoluteGravity(0, 0) + 5,
                            -594522482,
                            false,
                            buildName(2, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        // Rebuilds an encoded string by shifting, rotating and optionally reversing its characters.
        private fun decodeShifted(
            rotation: Int,
            base: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray
        ): String {
            val cursor = ShiftCursor()
            // Each output char starts as base plus the source char code and is then replaced by
            // the helper's result for that code and CHAR_KEY; source must hold at least length
            // chars.
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = source[cursor.index]
                chars[cursor.index] = (base + cursor.current.code).toChar()
                val index = cursor.index
                val current = chars[index]
                try {
                    var charMethod = MethodCache.get(1004919567)
                    if (charMethod == null) {
                        charMethod = MethodCache.load(
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            SystemClock.uptimeMillis().sign + 4,
                            View.getDefaultSize(0, 0) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(java.lang.Integer.TYPE, java.lang.Integer.TYPE)
                        )
                    }
                    chars[index] = (charMethod as Method).invoke(null, current.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var stepMethod = MethodCache.get(-890660369)
                    if (stepMethod == null) {
                        // buildName receives 1, 0 and a count of 0, so it writes one byte and
                        // never reads the table.
                        val first = (NAME_SEED and 3).toByte()
                        val second = (first - 1).toByte()
                        stepMethod = MethodCache.load(
                            (ViewConfiguration.getGlobalActionKeyTimeout().sign - 1).toChar(),
                            ExpandableListView.getPackedPositionForGroup(0).sign + 158,
                            TextUtils.getOffsetBefore("", 0) + 5,
                            -102610170,
                            false,
                            buildName(first, second, second.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: the first rotation chars move to the end and the
            // rest shift to the front, so abcde with rotation 2 becomes cdeab. A rotation larger
            // than length makes arraycopy throw, and zero or a negative rotation skips this step.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
            }
            // Reversal comes after rotation, so cdeab from the example above becomes baedc; as in
            // the first loop, only the helper call advances cursor.index.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    try {
                        var stepMethod = MethodCache.get(-890660369)
                        if (stepMethod == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val first = (NAME_SEED and 3).toByte()
                            val second = (first - 1).toByte()
                            stepMethod = MethodCache.load(
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                                (Process.myPid() shr 22) + 158,
                                6 - SystemClock.elapsedRealtime().sign,
                                -102610170,
                                false,
                                buildName(first, second, second.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (stepMethod as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        // Builds a helper method name from the byte table.
        private fun buildName(first: Byte, second: Byte, count: Short): String {
            // Writes count * 4 + 1 bytes: the first is first * 2 + 97, and each later byte is the
            // running value minus the next table entry, read from index second * 2 + 4 onward. A
            // count of 0 writes one byte and reads no table entry; a count of 1 writes five bytes
            // from four entries.
            val length = count * 4 + 1
            var index = second * 2 + 4
            var value = first * 2 + 97
            val table = NAME_TABLE
            val bytes = ByteArray(length)
            var written = 0
            bytes[written++] = value.toByte()
            if (written != length) {
                var step = table[index].toInt()
                while (true) {
                    index++
                    value -= step
                    bytes[written++] = value.toByte()
                    if (written == length) {
                        break
                    }
                    step = table[index].toInt()
                }
            }
            // ISO-8859-1 maps each byte to exactly one char, so negative byte values become chars
            // 128 to 255 rather than failing to decode.
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
