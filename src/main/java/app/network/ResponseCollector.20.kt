/*
 * Runs one folder-reorder request as a suspend function over a flow collector. It emits Loading,
 * calls the repository's API with the folder list, and ends by emitting either Success or Failure
 * carrying an ApiResponse2. Each caught exception is turned into an ApiResponse2 whose meta holds
 * a code and a message, so the final branch only has to look at meta.isSuccess. HTTP errors are
 * parsed from the error body, IO errors get code 900, and JSON and other errors get code 901. The
 * companion's helpers rebuild string constants at run time from key tables through methods looked
 * up by reflection.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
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
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import retrofit2.HttpException

/**
 * Implements the suspend function type directly, so an instance has the same shape as a flow
 * builder block. showErrorToast only decides whether a failed result is also shown as a toast; the
 * emitted values are the same either way.
 */
class ResponseCollectorV20(
    private val showErrorToast: Boolean,
    private val folders: List<FolderReorderRequest>,
    private val repository: FolderRepositoryImpl,
) : suspend (FlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

    /**
     * Always emits Loading first, then exactly one Success or Failure at the end, including when
     * the request throws.
     */
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
        collector.emit(ResultWrapper.Loading)
        // The length and offset arguments are built from platform calls mixed with constants. The
        // interned result is the log tag for every log call below.
        val tag = decodeString(
            (android.os.Process.myPid() shr 22) + 6,
            charArrayOf(),
            (ExpandableListView.getPackedPositionType(0L) + 43).toByte()
        ).intern()
        // Left without an initial value on purpose. The try assigns it, and every catch branch
        // assigns it again, so it is definitely set before the final check even if preProcess or
        // postProcess throws.
        var response: ApiResponse2
        try {
            response = repository.api.reorderFolders(FolderReorderRequest(folders))
            // preProcess runs before the success check, so it can still change meta; postProcess
            // runs only on a successful meta.
            if (response is PreProcessable) {
                response.preProcess()
            }
            // A non-success meta that arrives without an exception is only logged and kept as is,
            // so it reaches the Failure emit unchanged.
            if (!response.meta.isSuccess) {
                Logger3.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + response.meta.message)
            } else if (response is PostProcessable) {
                response.postProcess()
            }
        } catch (e: Exception) {
            // Reports the failure through the logging dispatcher
            val firstKey = LogTags.opaqueInt()
            // Every caught exception is logged once here before the type-specific handling; IO and
            // JSON failures are logged a second time below with their own text.
            val secondKey = LogTags.opaqueInt()
            Logger3.dispatch(
                LogTags.opaqueInt(), -1487083158, firstKey, secondKey, 1487083159,
                arrayOf<Any?>(tag, e.toString(), e), LogTags.opaqueInt()
            )
            if (e is HttpException) {
                val code = e.response()!!.code().toLong()
                // The error body is read into a string once and reused for the HTML lookup and
                // both parse attempts, since reading a response body consumes it.
                val errorBody = e.response()!!.errorBody()?.string()
                if (code == 455L) {
                    // The 455 error page carries the client's IP address
                    val document: Document = Jsoup.parse(errorBody ?: "", "")
                    val clientIp: String = document.body().select("#client-ip").text()
                    // Only used for the sign term in the preference key's offset argument.
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    // The preference key is rebuilt with decodeString in the same way as the log
                    // tag.
                    PreferenceStore.putString(
                        decodeString(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 40,
                            charArrayOf(),
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 29).toByte()
                        ).intern(),
                        clientIp
                    )
                }
                // First attempt: read the body as ApiResponse2 using the type from HaTDClosure5. A
                // null or empty body gives null without parsing, and any parse exception is logged
                // and also gives null.
                val parsed: ApiResponse2? = try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type: Type = HaTDClosure5().type
                        GsonProvider.fromJson(errorBody, type) as ApiResponse2
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    Logger3.d(
                        tag,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
                    )
                    null
                }
                // A parsed body keeps its own success flag and fields; only meta.code is
                // overwritten with the HTTP status. For example, a 404 body with an empty message
                // gets the generic resource message and code 404.
                if (parsed != null) {
                    parsed.meta.code = code
                    // For 455 an empty message stays empty, matching the rule that 455 never shows
                    // a toast.
                    if (parsed.meta.message.isEmpty()) {
                        parsed.meta.message =
                            if (code != 455L) StringResources.getString(R.string.loc_text_1898) else ""
                    }
                    Logger3.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                    Logger3.d(tag, "URL : " + e.response()?.raw()?.request?.url)
                    response = parsed
                } else {
                    // Second attempt, reached only when the first gave null: it uses the type from
                    // HaTDClosure4 and falls back to a default ApiResponse2 when the body is
                    // missing or the parse throws.
                    var failResponse = ApiResponse2()
                    try {
                        if (errorBody != null && errorBody.isNotEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = HaTDClosure4().type
                            failResponse = GsonProvider.fromJson(errorBody, type) as ApiResponse2
                        }
                    } catch (parseError: Exception) {
                        Logger3.d(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message
                        )
                    }
                    // Same message rule as the parsed branch: 455 keeps an empty message, and any
                    // other status with an empty message gets the generic resource text.
                    if (failResponse.meta.message.isEmpty()) {
                        failResponse.meta.message =
                            if (code == 455L) "" else StringResources.getString(R.string.loc_text_1898)
                    }
                    Logger3.d(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + failResponse.meta.message)
                    Logger3.d(tag, "URL : " + e.response()?.raw()?.request?.url)
                    // Only errorCode and message survive from the parsed object. The result is a
                    // new ApiResponse2 whose meta code is the HTTP status.
                    response = fallbackResponse(code, failResponse.meta.errorCode, failResponse.meta.message)
                }
            } else if (e is IOException) {
                val firstIoKey = LogTags.opaqueInt()
                val secondIoKey = LogTags.opaqueInt()
                Logger3.dispatch(
                    LogTags.opaqueInt(), -1487083158, firstIoKey, secondIoKey, 1487083159,
                    arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e),
                    LogTags.opaqueInt()
                )
                // Code 900 marks a network failure; the toast logic below treats it specially so a
                // second network notice is not stacked on one already showing.
                response = fallbackResponse(900L, 900L, StringResources.getString(R.string.loc_text_712))
            } else if (e is JsonSyntaxException) {
                val firstJsonKey = LogTags.opaqueInt()
                val secondJsonKey = LogTags.opaqueInt()
                Logger3.dispatch(
                    LogTags.opaqueInt(), -1487083158, firstJsonKey, secondJsonKey, 1487083159,
                    arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e),
                    LogTags.opaqueInt()
                )
                // Both errorCode and code are 901, with the generic message.
                response = fallbackResponse(901L, 901L, StringResources.getString(R.string.loc_text_1898))
            } else {
                Logger3.d(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\ubab0 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                // Any exception that is not HTTP, IO or JSON ends up like a JSON failure: 901 with
                // the generic message.
                response = fallbackResponse(901L, 901L, StringResources.getString(R.string.loc_text_1898))
            }
        }
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs all three: the flag, a still-active coroutine, and a code other than
            // 455. Example: code 900 while NetworkErrorNotifier is showing gives no toast, while
            // code 500 always gives one.
            if (showErrorToast && NetworkChecker.isActive(coroutineContext) && response.meta.code != 455L) {
                if (response.meta.code != 900L) {
                    ToastUtil.show(ToastUtil.context, response.meta.message)
                } else if (!NetworkErrorNotifier.isShowing()) {
                    ToastUtil.show(ToastUtil.context, response.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    /**
     * Creates the instance through its no-argument constructor by reflection, then replaces the
     * whole meta with the given code, error code and message.
     */
    private fun fallbackResponse(code: Long, errorCode: Long, message: String): ApiResponse2 {
        val response = ApiResponse2::class.java.newInstance()
        response.meta = ApiResponse(code, errorCode = errorCode, message = message)
        return response
    }

    companion object {
        /**
         * keyMark goes through the same loaded method as the table and gives the table width used
         * for row and column arithmetic in decodeString.
         */
        private var keyMark: Char = 4220.toChar()
        /**
         * Lookup table that each decodeString call first translates char by char; the decoder
         * reads output chars from the translated copy.
         */
        private var keyChars: CharArray = charArrayOf()
        /**
         * Source bytes for decodeBytes, which adds them up one by one; decodeString also reads one
         * entry to build a name argument.
         */
        private val ENCODED_BYTES: ByteArray = byteArrayOf()

        // Decodes an obfuscated string constant
        private fun decodeString(length: Int, encoded: CharArray, offset: Byte): String {
            // Holds the current pair index, the two chars, and their rows and columns. The same
            // object is handed to the reflected helpers, so state is shared across those calls.
            val state = CipherState()
            var table = keyChars
            val translated = CharArray(table.size)
            // Each table char is mapped through a static method found by id. ReflectionCache.get
            // is tried first, and load runs only when get returns null.
            for (i in table.indices) {
                val keyChar = table[i]
                val mapped = try {
                    var method: Any? = ReflectionCache.get(38851467)
                    if (method == null) {
                        val loaderChar = (32615 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        val loaderOffset = 127 - TextUtils.indexOf("", '0')
                        val loaderLength = 5 - Color.red(0)
                        val nameByte: Byte = 0
                        val countByte: Byte = nameByte
                        method = ReflectionCache.load(
                            loaderChar, loaderOffset, loaderLength, 828047714, false,
                            decodeBytes(nameByte.toInt(), countByte.toShort(), countByte),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, keyChar.code) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown errors, so the cause is rethrown to let callers
                    // see the original exception.
                    throw e.cause ?: e
                }
                translated[i] = mapped
            }
            table = translated

            // Width comes from keyMark through the same method id used for the table translation.
            val width = try {
                var method: Any? = ReflectionCache.get(38851467)
                if (method == null) {
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val loaderChar = ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 32615).toChar()
                    val loaderOffset = 128 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val loaderLength = 5 - Drawable.resolveOpacity(0, 0)
                    val nameByte: Byte = 0
                    val countByte: Byte = nameByte
                    method = ReflectionCache.load(
                        loaderChar, loaderOffset, loaderLength, 828047714, false,
                        decodeBytes(nameByte.toInt(), countByte.toShort(), countByte),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, keyMark.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val output = CharArray(length)
            val pairLength: Int
            // An odd length leaves the last char without a partner, so it is only shifted by
            // offset. Example: length 5 gives pairLength 4, output[4] = encoded[4] - offset, and
            // pairs (0,1) and (2,3).
            if (length % 2 != 0) {
                pairLength = length - 1
                output[pairLength] = (encoded[pairLength].code - offset).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    // Two equal chars are not looked up in the table; each is only shifted down by
                    // offset.
                    if (state.firstChar == state.secondChar) {
                        output[state.index] = (state.firstChar.code - offset).toChar()
                        output[state.index + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        // The helper receives the shared state and the width. Its result is
                        // compared with state.secondColumn to choose which table rule applies to
                        // this pair.
                        val checkValue = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method: Any? = ReflectionCache.get(-1224004776)
                            if (method == null) {
                                val loaderChar = Color.blue(0).toChar()
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val loaderOffset = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 214
                                val loaderLength = (KeyEvent.getMaxKeyCode() shr 16) + 5
                                val nameByte = (ENCODED_BYTES[3] - 1).toByte()
                                val countByte = (nameByte - 3).toByte()
                                method = ReflectionCache.load(
                                    loaderChar, loaderOffset, loaderLength, -2080310863, false,
                                    decodeBytes(nameByte.toInt(), countByte.toShort(), countByte),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (checkValue == state.secondColumn) {
                            // In the matching case a second helper supplies the first char's table
                            // index, while the second char's index comes directly from its row and
                            // column.
                            val tableIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method: Any? = ReflectionCache.get(-863649263)
                                if (method == null) {
                                    val loaderChar = (-1 - android.os.Process.getGidForName("")).toChar()
                                    val loaderOffset = 255 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                    val loaderLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5
                                    val nameByte: Byte = 2
                                    val countByte = (nameByte - 2).toByte()
                                    method = ReflectionCache.load(
                                        loaderChar, loaderOffset, loaderLength, -7466760, false,
                                        decodeBytes(nameByte.toInt(), countByte.toShort(), countByte),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table[tableIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left and wrap around. With
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3 becomes
                            // 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: the two chars swap columns and keep
                            // their rows. With width 5, rows 1 and 3 and columns 0 and 2 give
                            // indices 1*5+2 = 7 and 3*5+0 = 15.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Advances by two because each step writes one pair.
                    state.index += 2
                }
            }
            // The fixed XOR mask is applied to every output char, including the unpaired last one
            // and the equal-pair chars.
            for (i in 0 until length) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            return String(output)
        }

        /**
         * Builds count * 4 + 1 bytes. The first is 115 - base, and each later byte adds the next
         * ENCODED_BYTES entry to the running value, reading from index 4 - start * 4 onward. With
         * count 0 it returns after one byte without reading the input.
         */
        private fun decodeBytes(base: Int, count: Short, start: Byte): String {
            var position = 3 - start * 4
            var value = 115 - base
            val input = ENCODED_BYTES
            val size = count * 4 + 1
            val output = ByteArray(size)
            var outputIndex = 0
            while (true) {
                position++
                val nextIndex = outputIndex + 1
                output[outputIndex] = value.toByte()
                if (nextIndex == size) {
                    // This String constructor makes each char from one byte with a zero high byte,
                    // so byte values map to chars 0 to 255 with no charset step.
                    return java.lang.String(output, 0).toString()
                }
                // The running value is an Int, and only its low eight bits are kept when each byte
                // is stored.
                value += input[position]
                outputIndex = nextIndex
            }
        }
    }
}
