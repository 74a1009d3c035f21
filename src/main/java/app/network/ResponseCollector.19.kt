/*
 * Turns one call to the wholesale rank API into a sequence of emitted results: Loading first, then
 * either Success or Failure wrapping the response. invoke fetches through the repository and lets
 * coroutine cancellation through, but logs any other exception and maps it to a response whose
 * meta holds a code: the HTTP status, 900 for I/O errors, or 901 for parse and all other errors.
 * For HTTP errors it first tries to parse the error body into a response, and a 455 status also
 * saves the client-ip text from the body. Failures may show a toast before they are emitted,
 * depending on checkNetwork, connectivity and the code. The companion's decodeChars and
 * decodeString rebuild strings used as the log tag and a storage key, and the companion counters
 * are shared by every instance.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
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

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException

import org.jsoup.Jsoup

import retrofit2.HttpException

/**
 * An instance is itself a suspend function of the emitter, so it is run by invoking it with a
 * ResultEmitter. checkNetwork decides whether a failure may show a toast, and repository supplies
 * wholesaleApi.
 */
class ResponseCollectorV19(
    private val checkNetwork: Boolean,
    private val repository: WholesaleRankRepository,
) : suspend (ResultEmitter<ResultWrapper<WholesaleRankResponse>>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: ResultEmitter<ResultWrapper<WholesaleRankResponse>>) {
        val invokeStep = stateStep + 103
        stateIndex = invokeStep % 128
        val readStep = stateStep + 21
        stateIndex = readStep % 128
        val createStep = stateIndex + 61
        stateStep = createStep % 128
        if (createStep % 2 == 0) {
            throw NullPointerException()
        }
        val bodyStep = stateStep + 7
        stateIndex = bodyStep % 128

        // Loading is emitted before the request starts, so collectors see it even when the fetch
        // throws.
        collector.emit(ResultWrapper.Loading)
        val tagHolder = arrayOfNulls<Any>(1)
        decodeChars(
            ViewConfiguration.getMinimumFlingVelocity() shr 16,
            charArrayOf(),
            charArrayOf(),
            ((ViewConfiguration.getTapTimeout() shr 16) + 2467).toChar(),
            charArrayOf(),
            tagHolder
        )
        // The decoded and interned tag is the log tag for every Logger3 call below.
        val tag = (tagHolder[0] as String).intern()
        val responseModel: ApiResponse2 = try {
            val fetched: ApiResponse2 = repository.wholesaleApi.fetchRanks()
            // onReceived runs for any fetched response that implements ReceivedResponse. onSuccess
            // runs only when meta reports success.
            if (fetched is ReceivedResponse) {
                fetched.onReceived()
            }
            // A response whose meta reports failure is not thrown. It passes through as
            // responseModel and is emitted as Failure at the end.
            if (!fetched.meta.isSuccess()) {
                Logger3.debug(tag, "응답 실패 메세지1 : ${fetched.meta.message}")
            } else if (fetched is SuccessfulResponse) {
                fetched.onSuccess()
            }
            fetched
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            val firstKey = DispatchArgs.next()
            val secondKey = DispatchArgs.next()
            // The exception is logged through Logger3.dispatch with the tag, its text and the
            // exception. The IOException and JsonSyntaxException branches repeat the same call
            // shape with their own text.
            Logger3.dispatch(DispatchArgs.next(), -1487083158, firstKey, secondKey, 1487083159, logArgs, DispatchArgs.next())

            when (e) {
                is HttpException -> {
                    // The HTTP status is kept as a Long and written into meta.code on both paths
                    // below, so the 455 and 900 checks at the end see it. The error body is read
                    // once into a String and reused, because an OkHttp response body can be read
                    // only once.
                    val code = e.response()!!.raw().code.toLong()
                    val errorBody = e.response()!!.errorBody()?.string()
                    if (code == 455L) {
                        // The body is parsed as HTML and the text of the element with id client-ip
                        // is taken. The result is empty when the element is missing or the body is
                        // null.
                        val clientIp = Jsoup.parse(errorBody ?: "", "").root().select("#client-ip").text()
                        val keyHolder = arrayOfNulls<Any>(1)
                        decodeChars(
                            ImageFormat.getBitsPerPixel(0) + 1,
                            charArrayOf(),
                            charArrayOf(),
                            (TextUtils.lastIndexOf("", '0') + 26132).toChar(),
                            charArrayOf(),
                            keyHolder
                        )
                        // Only a 455 status reaches this save, which stores the client IP under a
                        // key rebuilt by decodeChars.
                        LifecycleFlowRegistry.save(
                            (keyHolder[0] as String).intern(),
                            clientIp
                        )
                    }

                    // Stays null when the body is null, empty or fails to parse, and a null value
                    // selects the meta-only fallback in the else branch.
                    var networkResponse: ApiResponse2? = null
                    try {
                        if (errorBody != null) {
                            val parseStep = stateStep + 63
                            stateIndex = parseStep % 128
                            if (errorBody.isNotEmpty()) {
                                if (errorBody.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                // The type from GqqAClosure5 tells JsonParser2 which target type
                                // to build from the body.
                                val itemType = GqqAClosure5().type
                                networkResponse = JsonParser2.fromJson(errorBody, itemType) as ApiResponse2
                            }
                        }
                    } catch (ex: Exception) {
                        // A parse failure is only logged; networkResponse stays null.
                        Logger3.debug(
                            tag, "에러 바디를 ${"T"}로 파싱 실패 : " + ex.message
                        )
                    }

                    if (networkResponse != null) {
                        // 실패 메시지 지정
                        networkResponse.meta.code = code
                        // The message is filled only when the body supplied none. A 455 status
                        // gets an empty message, so no text is shown; any other status gets
                        // loc_text_1898.
                        if (networkResponse.meta.message.isEmpty()) {
                            val messageStep = stateIndex + 19
                            stateStep = messageStep % 128
                            networkResponse.meta.message = if (code == 455L) "" else AppUtils.getString(
                                R.string.loc_text_1898
                            )
                        }

                        Logger3.debug(tag, "응답 실패 메세지2 : ${networkResponse.meta.message}")
                        // The URL comes from the raw response's request and is used only for the
                        // log line.
                        val url = e.response()?.raw()?.let { rawResponse ->
                            val urlStep = stateIndex + 97
                            stateStep = urlStep % 128
                            rawResponse.request?.url
                        }
                        Logger3.debug(
                            tag,
                            "URL : $url"
                        )
                    } else {
                        // This default instance is kept when the body is empty or the second parse
                        // fails, so its default resultCode and message feed the synthetic
                        // response.
                        var fallbackResponse = ApiResponse2()
                        try {
                            if (!(errorBody.isNullOrEmpty())) {
                                if (errorBody.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                // This is a second attempt at parsing the same body, using the
                                // type from GqqAClosure2.
                                val itemType = GqqAClosure2().type
                                fallbackResponse = JsonParser2.fromJson(errorBody, itemType) as ApiResponse2
                            }
                        } catch (ex: Exception) {
                            Logger3.debug(
                                tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + ex.message
                            )
                        }

                        // 실패 메시지 지정
                        if (fallbackResponse.meta.message.isEmpty()) {
                            fallbackResponse.meta.message =
                                if (code == 455L) {
                                    val messageStep = stateIndex + 5
                                    stateStep = messageStep % 128
                                    ""
                                } else AppUtils.getString(R.string.loc_text_1898)
                        }

                        Logger3.debug(
                            tag, "응답 실패 메세지2 : ${fallbackResponse.meta.message}"
                        )
                        val errorResponse = e.response()
                        val url = if (errorResponse != null) {
                            val urlStep = stateStep + 27
                            stateIndex = urlStep % 128
                            if (urlStep % 2 != 0) {
                                errorResponse.raw()
                                throw NullPointerException()
                            }
                            errorResponse.raw()?.request?.url
                        } else {
                            null
                        }
                        Logger3.debug(
                            tag, "URL : $url"
                        )

                        // meta만 있는 실패 응답 생성
                        val resultCode = fallbackResponse.meta.resultCode
                        // resultCode and message are read from the fallback, while code is the
                        // HTTP status. Example: a 500 with an empty body gives meta(code 500,
                        // default resultCode, message loc_text_1898).
                        val message = fallbackResponse.meta.message
                        // newInstance needs a public no-argument constructor on
                        // WholesaleRankResponse. Only meta is set on the new instance.
                        networkResponse = WholesaleRankResponse::class.java.newInstance().apply {
                            meta = ResponseMeta(
                                code = code,
                                resultCode = resultCode,
                                message = message,
                            )
                        }
                    }

                    // This value becomes responseModel for the HttpException branch.
                    networkResponse
                }

                is IOException -> {
                    val ioLogArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                    val ioFirstKey = DispatchArgs.next()
                    val ioSecondKey = DispatchArgs.next()
                    Logger3.dispatch(DispatchArgs.next(), -1487083158, ioFirstKey, ioSecondKey, 1487083159, ioLogArgs, DispatchArgs.next())
                    // Network errors become code and resultCode 900. The toast logic at the end
                    // treats 900 separately.
                    val message = AppUtils.getString(R.string.loc_text_712)
                    WholesaleRankResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(
                            code = 900L,
                            resultCode = 900L,
                            message = message,
                        )
                    }
                }

                is JsonSyntaxException -> {
                    val parseLogArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                    val parseFirstKey = DispatchArgs.next()
                    val parseSecondKey = DispatchArgs.next()
                    Logger3.dispatch(DispatchArgs.next(), -1487083158, parseFirstKey, parseSecondKey, 1487083159, parseLogArgs, DispatchArgs.next())
                    // Parse errors use 901 with the same generic message as other failures.
                    val message = AppUtils.getString(R.string.loc_text_1898)
                    WholesaleRankResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(
                            code = 901L,
                            resultCode = 901L,
                            message = message,
                        )
                    }
                }

                else -> {
                    // Only this log line carries the fixed customer text. The emitted message
                    // comes from loc_text_1898.
                    Logger3.debug(
                        tag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                    )
                    val message = AppUtils.getString(R.string.loc_text_1898)
                    WholesaleRankResponse::class.java.newInstance().apply {
                        meta = ResponseMeta(
                            code = 901L,
                            resultCode = 901L,
                            message = message,
                        )
                    }
                }
            }
        }

        // A single check on meta.isSuccess decides the outcome for both fetched and synthetic
        // responses. The casts to ResultWrapper are unchecked, which is why the method suppresses
        // that warning.
        if (responseModel.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(responseModel) as ResultWrapper<WholesaleRankResponse>)
        } else {
            // 실패 토스트 메세지 출력
            if (checkNetwork && NetworkChecker.isOnline(coroutineContext)) {
                val toastStep = stateStep + 21
                stateIndex = toastStep % 128
                // 455 코드는 토스트를 띄우지 않음
                if (responseModel.meta.code != 455L) {
                    // This point is reached only when checkNetwork is true and NetworkChecker
                    // reports online, and 455 never gets this far. A 900 response toasts only when
                    // NetworkInterceptor.isEmpty2() is false; any other code always toasts.
                    if (responseModel.meta.code == 900L) {
                        val offlineStep = stateStep + 95
                        stateIndex = offlineStep % 128
                        if (!NetworkInterceptor.isEmpty2()) {
                            ToastUtil.show(
                                ToastUtil.tag, responseModel.meta.message
                            )
                        }
                    } else {
                        ToastUtil.show(
                            ToastUtil.tag, responseModel.meta.message
                        )
                    }
                }
            }

            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(responseModel) as ResultWrapper<WholesaleRankResponse>)
        }

        val readEndStep = stateStep + 87
        stateIndex = readEndStep % 128
        if (readEndStep % 2 != 0) {
            throw NullPointerException()
        }
        val invokeEndStep = stateIndex + 37
        stateStep = invokeEndStep % 128
    }

    /**
     * These fields are shared by every instance. invoke writes stateIndex and stateStep, and
     * decodeChars writes decodeIndex and decodeStep.
     */
    companion object {
        // 0x85912742d13fc933
        private const val KEY_MASK: Long = -0x7a6ed8bd2ec036cdL
        /**
         * longKey, intKey and charKey are each XORed with KEY_MASK when decodeChars mixes every
         * output character. All three are parsed from strings when the class initialises.
         */
        private var longKey: Long = "-8822227027110147789".toLong()
        private val seedValue: Int = "212".toInt()
        // 분기 검사용 카운터
        private var decodeIndex: Int = 0
        private var decodeStep: Int = 1
        private var stateIndex: Int = 0
        private var stateStep: Int = 15.ushr(3)
        private var charKey: Char = "51507".toInt().toChar()
        private var intKey: Int = "-100647276".toInt()
        /**
         * decodeString reads keyBytes starting at index start*2+4, and only when it needs more
         * than one byte.
         */
        private val keyBytes: ByteArray = byteArrayOf()

        // 암호화된 문자열을 복원해 out[0]에 담는다
        private fun decodeChars(
            shift: Int,
            seed: CharArray,
            table: CharArray,
            xorKey: Char,
            input: CharArray,
            out: Array<Any?>
        ) {
            // The cursor carries the loop position and the value stored into seedCopy at each
            // step. It is also passed to the reflectively resolved methods.
            val cursor = CharCursor()
            // The seed and table arrays are copied, so the edits below touch only the copies and
            // leave the caller's arrays unchanged.
            val seedCopy = CharArray(seed.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(seed, 0, seedCopy, 0, seed.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            seedCopy[0] = (seedCopy[0].code xor xorKey.code).toChar()
            tableCopy[2] = tableCopy[2] + shift.toChar().code
            // The output has the same length as the input, and each input character yields exactly
            // one output character.
            val output = CharArray(input.size)
            cursor.position = 0
            val startStep = decodeStep + 103
            decodeIndex = startStep % 128
            while (cursor.position < input.size) {
                val loopStep = decodeStep + 21
                decodeIndex = loopStep % 128
                val first = try {
                    // Each reflective method is first looked up by id through MethodLookup.cached.
                    // MethodLookup.resolve runs only when the cache returns null.
                    var method = MethodLookup.cached(1954374505)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = MethodLookup.resolve(
                            (KeyEvent.normalizeMetaState(0) + 41584).toChar(),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 40,
                            5 - View.combineMeasuredStates(0, 0),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the original error. The same unwrapping
                    // follows each of the other three reflective calls.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = MethodLookup.cached(852409275)
                    if (method == null) {
                        val pressedChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val b1: Byte = 0
                        val b2: Byte = b1
                        method = MethodLookup.resolve(
                            pressedChar,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 82,
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 4,
                            29714770,
                            false,
                            decodeString(b1.toShort(), b2, b2.toInt()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed index cycles through positions 0 to 3, for example 0, 1, 2, 3, 0 for
                // five input characters. first and second must be valid indexes into tableCopy and
                // seedCopy.
                val mixedSeed = seedCopy[cursor.position % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = mixedSeed
                    args[0] = cursor
                    var method = MethodLookup.cached(-1895476707)
                    if (method == null) {
                        val b1: Byte = 0
                        val b2 = (b1 + 1).toByte()
                        method = MethodLookup.resolve(
                            (android.os.Process.myPid() shr 22).toChar(),
                            94 - Color.argb(0, 0, 0, 0),
                            Color.argb(0, 0, 0, 0) + 5,
                            -1139900172,
                            false,
                            decodeString(b1.toShort(), b2, (b2 - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedNext = seedCopy[second].code * 32718
                val nextChar = tableCopy[first]
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = nextChar.code
                    args[0] = mixedNext
                    var method = MethodLookup.cached(-2005756997)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val b1: Byte = 0
                        val b2 = (b1 + 3).toByte()
                        method = MethodLookup.resolve(
                            (38522 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            198 - (KeyEvent.getMaxKeyCode() shr 16),
                            ExpandableListView.getPackedPositionType(0L) + 5,
                            -1149681326,
                            false,
                            decodeString(b1.toShort(), b2, (b2 - 3).toByte().toInt()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both copies are updated in place, so each iteration works from the values the
                // previous one left.
                tableCopy[second] = decoded
                seedCopy[second] = cursor.value
                val position = cursor.position
                val inputChar = input[cursor.position]
                val mixed = ((seedCopy[second].code xor inputChar.code).toLong()
                        xor (longKey xor KEY_MASK)
                        xor (intKey.toLong() xor KEY_MASK).toInt().toLong()
                        xor (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong())
                output[position] = mixed.toInt().toChar()
                cursor.position++
            }
            // The function returns Unit, so the result goes into out[0], and callers cast that
            // slot to String.
            out[0] = String(output)
        }

        // keyBytes로 짧은 문자열을 복원한다
        private fun decodeString(start: Short, base: Byte, lengthSeed: Int): String {
            // The read index starts at start*2+4, so start 0 reads keyBytes from index 4.
            var index = start * 2 + 4
            val bytes = keyBytes
            // The length is 1 - 3*lengthSeed, so lengthSeed 0 gives length 1 and lengthSeed -1
            // gives length 4.
            val length = 1 - lengthSeed * 3
            var value = 106 - base
            val result = ByteArray(length)
            var position: Int
            if (bytes == null) {
                position = 0
                value += -length
                index++
            } else {
                position = 0
            }
            // The first byte is 106 - base, and each following byte subtracts the next keyBytes
            // entry from the running value. After length bytes are written, the array becomes a
            // String with a zero high byte, so each char equals its byte's unsigned value.
            while (true) {
                result[position] = value.toByte()
                if (++position == length) {
                    return java.lang.String(result, 0).toString()
                }
                value += -bytes[index]
                index++
            }
        }
    }
}
