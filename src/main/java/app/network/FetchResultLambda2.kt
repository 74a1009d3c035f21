/*
 * Sends one cart re-add request as a flow: it emits Loading, calls the cart API through
 * BankRepository, then emits exactly one Success or Failure wrapping an ApiResponse. Every
 * exception except cancellation becomes an ApiResponse, so the collector gets a response object
 * and never a thrown error. HTTP errors try two parses of the error body before falling back to a
 * default message. IO errors get code 900, and parse or unknown errors get code 901. Tag and key
 * strings are built at run time by decode and methodName, which share the companion's tables.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * reportErrors only decides whether a failure also shows a toast; requests is wrapped as is into
 * ReAddRequest, and its element type is not checked here.
 */
class FetchResultLambda2(
    private val reportErrors: Boolean,
    private val bankRepository: BankRepository,
    private val requests: ArrayList<*>
) {

    /**
     * Shared by every instance; decode reads encodedChars and seedChar, and both helpers read
     * keyTable.
     */
    private companion object {

        /**
         * Byte deltas that methodName adds step by step to build a name; keyTable[1] also supplies
         * the first argument passed to methodName.
         */
        private val keyTable = byteArrayOf()
        private const val keyLength = 75
        /**
         * Source of the substitution table; decode maps each char through a reflected method
         * before using it, and does not write the result back here.
         */
        private var encodedChars = CharArray(0)
        /**
         * Mapped through the same reflected method as the table; the code of the resulting char is
         * the grid width that decode uses.
         */
        private const val seedChar = '\u107c'
    }

    /**
     * Cancellation is the only outcome that escapes this method without a Failure being emitted
     * after Loading.
     */
    suspend fun invokeSuspend(collector: FlowCollector<ResultWrapper<*>>) {
        collector.emit(ResultWrapper.Loading)
        // intern() makes equal decoded tags share one String instance; the tag is reused by every
        // log call below.
        val secureTag = decode(
            6 - Gravity.getAbsoluteGravity(0, 0),
            charArrayOf(),
            (TypedValue.complexToFloat(0).compareTo(0.0f) + 97).toByte()
        ).intern()
        val response = try {

            // The result is checked in two steps: ReceivedHook runs for any parsed response, while
            // SuccessHook runs only when meta reports success.
            val result = BankRepository.cartApi(bankRepository).read(
                ReAddRequest(requests)
            )
            if (result is ReceivedHook) {
                result.onReceived()
            }
            // A parsed response that reports failure is only logged here; it is still returned and
            // is emitted as Failure by the check at the end.
            if (!result.meta.success) {
                Logger3.log(secureTag, "응답 실패 메세지1 : ${result.meta.message}")
            } else if (result is SuccessHook) {
                result.onSuccess()
            }
            result

        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates; otherwise the generic Exception
            // branch would catch it and emit it as a 901 failure.
            throw e
        } catch (e: Exception) {

            val logKey1 = LogTags.tag()
            val logKey2 = LogTags.tag()
            Logger3.logDetails(
                LogTags.tag(), -1487083158, logKey1,
                logKey2, 1487083159, arrayOf<Any?>(secureTag, e.toString(), e),
                LogTags.tag()
            )

            // Only the first matching branch runs; each branch yields the ApiResponse that becomes
            // the value of the try expression.
            when (e) {
                is HttpException -> {

                    // The HTTP status is widened to Long so that it can be compared with and
                    // stored in meta.code.
                    val statusCode = e.response()!!.raw().code.toLong()
                    // The error body can be read only once, so the string is kept here and reused
                    // by both parse attempts below.
                    val errorBodyJson = e.response()!!.errorBody()?.string()

                    // For status 455 the body is queried with the selector "#client-ip", and the
                    // text of the match is stored in DeviceInfoManager2 under a decoded key.
                    if (statusCode == 455L) {
                        val parsedJson = JsonParser2.parse(errorBodyJson ?: "", "")
                        val clientIp = parsedJson.body().select("#client-ip").text()
                        DeviceInfoManager2.put(
                            decode(
                                Drawable.resolveOpacity(0, 0) + 40,
                                charArrayOf(),
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 113).toByte()
                            ).intern(),
                            clientIp
                        )
                    }

                    // First attempt, using ResponseTypeToken5. A null or empty body gives null,
                    // and a parse exception is logged and also gives null, which falls through to
                    // the else branch.
                    val tResponse = try {
                        errorBodyJson?.let {
                            if (it.isNotEmpty()) {
                                JsonHelper.processResponse<ApiResponse>(it, ResponseTypeToken5().type)
                            } else null
                        }
                    } catch (ex: Exception) {
                        Logger3.log(secureTag,"에러 바디를 T로 파싱 실패 : ${ex.message}")
                        null
                    }

                    if (tResponse != null) {
                        // The HTTP status overwrites the parsed code, so the 455 and 900 checks
                        // below see the real status. An empty message becomes the generic string,
                        // except for 455, where it stays empty.
                        tResponse.meta.code = statusCode
                        if (tResponse.meta.message.isEmpty()) {
                            tResponse.meta.message =
                                if (statusCode != 455L) getString(R.string.loc_text_1898) else ""
                        }
                        Logger3.log(secureTag,"응답 실패 메세지2 : ${tResponse.meta.message}")
                        Logger3.log(secureTag,"URL : ${e.response()?.raw()?.request?.url}")

                        tResponse
                    } else {
                        // Fallback: start from a default ApiResponse and parse with
                        // ResponseTypeToken1; if that throws, the default stays and only its
                        // message is filled below.
                        var failureMeta = ApiResponse()
                        try {
                            if (!errorBodyJson.isNullOrEmpty()) {
                                failureMeta =
                                    JsonHelper.processResponse<ApiResponse>(errorBodyJson, ResponseTypeToken1().type)
                            }
                        } catch (ex: Exception) {
                            Logger3.log(secureTag,"파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}")
                        }

                        if (failureMeta.meta.message.isEmpty()) {
                            failureMeta.meta.message =
                                if (statusCode == 455L) "" else getString(R.string.loc_text_1898)
                        }

                        Logger3.log(secureTag,"응답 실패 메세지2 : ${failureMeta.meta.message}")
                        Logger3.log(secureTag,"URL : ${e.response()?.raw()?.request?.url}")

                        // Only code, retryAfter and message reach the returned object; any other
                        // field of failureMeta is dropped. newInstance needs a no-argument
                        // constructor.
                        ApiResponse::class.java.newInstance().also {
                            it.meta = ResponseMeta(
                                statusCode,
                                retryAfter = failureMeta.meta.retryAfter,
                                message = failureMeta.meta.message
                            )
                        }
                    }
                }

                is IOException -> {
                    val ioKey1 = LogTags.tag()
                    val ioKey2 = LogTags.tag()
                    Logger3.logDetails(
                        LogTags.tag(), -1487083158, ioKey1,
                        ioKey2, 1487083159, arrayOf<Any?>(secureTag, "네트워크에러 발생 $e", e),
                        LogTags.tag()
                    )
                    // Code 900 marks a network failure; the toast logic below suppresses its
                    // message while NetworkInterceptor.isEnabled is true.
                    ApiResponse::class.java.newInstance().also {
                        it.meta = ResponseMeta(
                            code = 900L,
                            retryAfter = 900L,
                            message =
                            getString(R.string.loc_text_712))
                    }
                }

                is JsonSyntaxException -> {
                    val parseKey1 = LogTags.tag()
                    val parseKey2 = LogTags.tag()
                    Logger3.logDetails(
                        LogTags.tag(), -1487083158, parseKey1,
                        parseKey2, 1487083159, arrayOf<Any?>(secureTag, "파싱에러 발생 $e", e),
                        LogTags.tag()
                    )
                    // Parse errors and unknown errors both use code 901 and the same message, so
                    // the collector cannot tell them apart.
                    ApiResponse::class.java.newInstance().also {
                        it.meta = ResponseMeta(
                            code = 901L,
                            retryAfter = 901L, message =
                            getString(R.string.loc_text_1898)
                        )
                    }
                }

                else -> {
                    Logger3.log(secureTag,"응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시샵 카카오톡 고객센터로 문의해주세요.")

                    val unknownErrorMessage =
                        getString(R.string.loc_text_1898)

                    ApiResponse::class.java.newInstance().also {
                        it.meta = ResponseMeta(
                            code = 901L,
                            retryAfter = 901L, message
                            = unknownErrorMessage
                        )
                    }
                }
            }
        }

        // Success is decided only by meta.success, both for responses the server parsed and for
        // the ones built in the catch branches.
        if (response.meta.success) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            if (reportErrors) {
                // No toast is shown when the device is offline or the code is 455; for 455 the
                // message may be empty anyway.
                val showToast = NetworkChecker.isConnected(coroutineContext)
                        && response.meta.code != 455L

                if (showToast) {
                    if (response.meta.code == 900L) {

                        if (!(NetworkInterceptor.isEnabled)) {
                            ToastUtil.show(ToastUtil.context, response.meta.message)
                        }
                    } else {
                        ToastUtil.show(ToastUtil.context, response.meta.message)
                    }
                }
            }
            // Failure is emitted whether or not reportErrors is set; the flag only controls the
            // toast.
            collector.emit(ResultWrapper.Failure(response))
        }

    }

    // Decodes an obfuscated string: the substitution table is decoded first, then the
    // input is resolved pair by pair against it and finally xor-ed.
    private fun decode(length: Int, encoded: CharArray, shift: Byte): String {
        // folder holds the pair loop's state: position, the two chars, and the rows and columns.
        // Each reflected call is passed folder itself alongside the seed.
        val folder = SecurityOperations()
        val objectType = Any::class.java
        val intType = Integer.TYPE
        var table = encodedChars
        val decodedTable = CharArray(table.size)
        for (i in table.indices) {
            decodedTable[i] = try {
                // The reflected method is looked up by id first and is loaded only when find
                // returns null.
                var method = MethodRegistry.find(38851467)
                if (method == null) {
                    val b = (keyTable[1] - 1).toByte()
                    method = MethodRegistry.load(
                        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 32616).toChar(),
                        128 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        4 - MotionEvent.axisFromString(""),
                        828047714, false, methodName(b.toShort(), b.toInt(), b.toInt()),
                        arrayOf<Class<*>>(intType)
                    )
                }
                (method as Method).invoke(null, table[i].code) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method, so the cause is
                // rethrown to surface the original error.
                throw e.cause ?: e
            }
        }
        table = decodedTable

        val seed = try {
            var method = MethodRegistry.find(38851467)
            if (method == null) {
                val b = (keyTable[1] - 1).toByte()
                method = MethodRegistry.load(
                    (TextUtils.lastIndexOf("", '0', 0) + 32617).toChar(),
                    128 - (Process.myTid() shr 22),
                    PointF.length(0.0f, 0.0f).compareTo(0.0f) + 5,
                    828047714, false, methodName(b.toShort(), b.toInt(), b.toInt()),
                    arrayOf<Class<*>>(intType)
                )
            }
            (method as Method).invoke(null, seedChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val output = CharArray(length)
        val end: Int
        // An odd length leaves the last char without a partner, so it is only shifted back. For
        // example, length 5 gives end 4: output[4] is encoded[4] minus shift, and pairs (0,1) and
        // (2,3) go through the loop.
        if (length % 2 != 0) {
            end = length - 1
            output[end] = (encoded[end].code - shift).toChar()
        } else {
            end = length
        }

        if (end > 1) {
            folder.position = 0
            while (folder.position < end) {
                folder.firstChar = encoded[folder.position]
                folder.secondChar = encoded[folder.position + 1]

                // An identical pair skips the table and is only shifted back, char by char.
                if (folder.firstChar == folder.secondChar) {
                    output[folder.position] = (folder.firstChar.code - shift).toChar()
                    output[folder.position + 1] = (folder.secondChar.code - shift).toChar()
                } else {
                    val firstLookup = try {
                        var method = MethodRegistry.find(-1224004776)
                        if (method == null) {
                            val b = (keyTable[1] - 1).toByte()
                            val c = (b + 3).toByte()
                            method = MethodRegistry.load(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                SystemClock.elapsedRealtime().compareTo(0L) + 214,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                                -2080310863, false, methodName(b.toShort(), c.toInt(), (c - 3).toByte().toInt()),
                                arrayOf<Class<*>>(
                                    objectType, objectType, intType, objectType,
                                    objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType
                                )
                            )
                        }
                        (method as Method).invoke(
                            null,
                            folder, folder, seed.code, folder, folder, seed.code, folder,
                            folder, seed.code, folder, folder, seed.code, folder
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // When the first lookup equals secondColumn, the second lookup is used
                    // directly as the table index for the first output char.
                    if (firstLookup == folder.secondColumn) {
                        val secondLookup = try {
                            var method = MethodRegistry.find(-863649263)
                            if (method == null) {
                                val b = (keyTable[1] - 1).toByte()
                                val c = (b + 2).toByte()
                                method = MethodRegistry.load(
                                    ExpandableListView.getPackedPositionType(0L).toChar(),
                                    255 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                                    -7466760, false, methodName(b.toShort(), c.toInt(), (c - 2).toByte().toInt()),
                                    arrayOf<Class<*>>(
                                        objectType, objectType, intType, intType,
                                        objectType, objectType, intType, intType, objectType,
                                        intType, objectType
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null,
                                folder, folder, seed.code, seed.code, folder, folder,
                                seed.code, seed.code, folder, seed.code, folder
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // A cell index is row times width plus column; for example, width 5, row 2
                        // and column 3 give 13.
                        val secondIndex = folder.secondRow * seed.code + folder.secondColumn
                        output[folder.position] = table[secondLookup]
                        output[folder.position + 1] = table[secondIndex]
                    } else if (folder.firstRow == folder.secondRow) {
                        // In the same row, each column moves one left and wraps; adding width
                        // minus 1 keeps the value non-negative. With width 5, column 0 becomes 4
                        // and column 3 becomes 2.
                        folder.firstColumn = (folder.firstColumn + seed.code - 1) % seed.code
                        folder.secondColumn = (folder.secondColumn + seed.code - 1) % seed.code
                        val firstIndex = folder.firstRow * seed.code + folder.firstColumn
                        val secondIndex = folder.secondRow * seed.code + folder.secondColumn
                        output[folder.position] = table[firstIndex]
                        output[folder.position + 1] = table[secondIndex]
                    } else {
                        // Otherwise the columns are swapped. With width 5, rows 1 and 3 and
                        // columns 0 and 4, the indices are 1*5+4=9 and 3*5+0=15.
                        val firstIndex = folder.firstRow * seed.code + folder.secondColumn
                        val secondIndex = folder.secondRow * seed.code + folder.firstColumn
                        output[folder.position] = table[firstIndex]
                        output[folder.position + 1] = table[secondIndex]
                    }
                }

                folder.position += 2
            }
        }

        // Applied to every char, including the odd trailing one and chars from identical pairs, so
        // every path ends XORed with the same constant.
        for (i in 0 until length) {
            output[i] = (output[i].code xor 0x359a).toChar()
        }

        return String(output)
    }

    // Builds the name of a reflectively resolved method from the key table.
    private fun methodName(first: Short, second: Int, third: Int): String {
        // The output has 1 - 2*first bytes, so first must be 0 or less for a non-empty array.
        // Reading starts at keyTable[4 - 3*third], and the first byte is 115 - second. For
        // example, first -2, second 10 and third 0 give five bytes: 105, then each next byte adds
        // keyTable[4], then keyTable[5], and so on.
        var index = 4 - third * 3
        val doubled = first * 2
        var value = 115 - second
        val table = keyTable
        val out = ByteArray(1 - doubled)
        val last = 0 - doubled
        var pos = 0
        while (true) {
            out[pos] = value.toByte()
            // The loop stops after writing index -2*first. ISO_8859_1 turns each byte into exactly
            // one char, so negative bytes become chars 128 to 255.
            if (pos == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            pos++
            value += table[index]
            index++
        }
    }
}
